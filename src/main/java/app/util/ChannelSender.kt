/*
 * Moves bytes from the service to the app over binder callbacks, one acknowledged chunk at a time,
 * and wraps two platform calls.
 */
package app.util

import android.content.pm.PackageManager
import app.vpn.AckStub
import app.vpn.CallbackInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

/** Sends payloads over a CallbackInterface in chunks, each waiting for its acknowledgement, and messages to Dart. */
object ChannelSender {
    const val CHUNK_SIZE = 64 * 1024

    /** Sends [data] in chunks of [CHUNK_SIZE]; the last one (an empty one for empty data) is final. */
    @JvmStatic
    suspend fun sendBatch(callback: CallbackInterface, data: ByteArray) {
        var offset = 0
        // A do-while loop, so empty data still sends one empty final chunk. For 150,000 bytes the
        // chunks are 65,536, 65,536 and 18,928, and the last is marked final because end reaches
        // size.
        do {
            val end = minOf(offset + CHUNK_SIZE, data.size)
            val chunk = data.copyOfRange(offset, end)
            // The next chunk is not sent until AckStub resumes this continuation, so chunks arrive
            // in order with at most one in flight.
            suspendCancellableCoroutine<Unit> { continuation -> callback.sendPayload(chunk, end == data.size, AckStub(continuation, 0)) }
            offset = end
        } while (offset < data.size)
    }

    @JvmStatic
    suspend fun sendFile(callback: CallbackInterface, file: File) = sendBatch(callback, file.readBytes())

    /** Calls [method] with [argument] on Dart's side of [channel], without waiting for a reply. */
    @JvmStatic
    fun send(channel: ra.p_2, method: String, argument: Any?) = channel.a(method, argument, null)

    /** The label of an installed package, or null when there is none. */
    @JvmStatic
    fun getLabel(pm: PackageManager, packageName: String): Any? = try {
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that is not installed gives null, not an exception.
        null
    }
}
