// Stand-in for the Flutter engine's BinaryMessenger: the method-call and message handlers plugins set per channel, Dart's calls and messages to them and theirs to Dart, handed over as objects (the engine's codec is not needed between two JVM sides).
package ja

import java.util.concurrent.ConcurrentHashMap

open class b_2 {
    private val handlers = ConcurrentHashMap<String, ra.p_2.Handler>()
    private val messageHandlers = ConcurrentHashMap<String, (Any?, f_2) -> Unit>()

    /** Dart's side: receives each call a plugin makes on [channel]. */
    var dart: ((channel: String, call: ra.m_2, result: V9.h_2?) -> Unit)? = null

    fun setMessageHandler(channel: String, handler: ra.p_2.Handler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /**
     * With no dart set, the call is dropped and result is never answered, whereas the engine
     * answers notImplemented when Dart has no handler.
     */
    fun send(channel: String, call: ra.m_2, result: V9.h_2?) {
        dart?.invoke(channel, call, result)
    }

    /** A call from Dart on [channel]; a channel without a handler answers notImplemented. */
    fun call(channel: String, call: ra.m_2, result: V9.h_2) {
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }

    /** Sets the handler of the messages Dart sends on [channel] (a message channel's). */
    fun setBinaryMessageHandler(channel: String, handler: ((Any?, f_2) -> Unit)?) {
        if (handler == null) messageHandlers.remove(channel) else messageHandlers[channel] = handler
    }

    /** A message from Dart on [channel]; [reply] gets the answer, or null without a handler. */
    fun message(channel: String, message: Any?, reply: f_2) {
        messageHandlers[channel]?.invoke(message, reply) ?: reply.a(null)
    }
}

/** The engine's BinaryReply: hands an answer back to Dart. */
fun interface f_2 {
    fun a(message: Any?)
}
