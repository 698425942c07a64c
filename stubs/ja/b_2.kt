// Stand-in for the Flutter engine's BinaryMessenger: the handlers plugins set per channel, Dart's calls to them and theirs to Dart, handed over as objects (the engine's codec is not needed between two JVM sides).
package ja

import java.util.concurrent.ConcurrentHashMap

open class b_2 {
    private val handlers = ConcurrentHashMap<String, ra.p_2.Handler>()

    /** Dart's side: receives each call a plugin makes on [channel]. */
    var dart: ((channel: String, call: ra.m_2, result: V9.h_2?) -> Unit)? = null

    fun setMessageHandler(channel: String, handler: ra.p_2.Handler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun send(channel: String, call: ra.m_2, result: V9.h_2?) {
        dart?.invoke(channel, call, result)
    }

    /** A call from Dart on [channel]; a channel without a handler answers notImplemented. */
    fun call(channel: String, call: ra.m_2, result: V9.h_2) {
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }
}
