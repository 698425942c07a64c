// Stand-in for the Go tunnel core (a gomobile library): reads the packets of a tun descriptor and counts the bytes it moves.
package com.telsara.ixravia.core

import java.io.FileDescriptor
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong

/** Receives the core's replies and state messages. */
fun interface InvokeInterface {
    fun onResult(result: String?)
}

class Core {
    private val up = AtomicLong()
    private val down = AtomicLong()

    @Volatile
    private var worker: Thread? = null
    private var callback: InvokeInterface? = null

    /** Starts on [tun] (null without a tun device); [protect] (fd to Boolean) keeps the core's own sockets off the tun. */
    @Synchronized
    fun start(tun: FileDescriptor?, protect: ((Any?) -> Any?)?, ownerLookup: Function4<Int, InetSocketAddress, InetSocketAddress, Int, String>?, callback: InvokeInterface) {
        stop()
        this.callback = callback
        if (tun != null) {
            val thread = Thread {
                val input = FileInputStream(tun)
                val packet = ByteArray(65535)
                try {
                    while (worker === Thread.currentThread()) {
                        val n = input.read(packet)
                        if (n > 0) up.addAndGet(n.toLong()) else Thread.sleep(20)
                    }
                } catch (_: Exception) {
                }
            }.apply { isDaemon = true }
            // Set before the thread runs, so its first check finds itself the worker.
            worker = thread
            thread.start()
        }
        callback.onResult("{\"event\":\"started\",\"tun\":${tun != null}}")
    }

    @Synchronized
    fun stop() {
        val running = callback ?: return
        callback = null
        worker = null
        running.onResult("{\"event\":\"stopped\"}")
    }

    /** {"up":N,"down":N}: the bytes read from and written to the tun since the last reset. */
    fun getTraffic(reset: Boolean): String {
        val u = if (reset) up.getAndSet(0) else up.get()
        val d = if (reset) down.getAndSet(0) else down.get()
        return "{\"up\":$u,\"down\":$d}"
    }

    companion object {
        /** The core the app runs. */
        @JvmField
        val instance = Core()
    }
}
