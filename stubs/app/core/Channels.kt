// Stand-ins for the Flutter engine's BasicMessageChannel (CodecHolder: its codec, and the handler of Dart's messages) and its incoming-message handler (ReplyHolder, whose target is the channel); each message's reply is the merged reply class of the app, MultiTypeHolder.
package app.core

class CodecHolder(private val messenger: ja.b_2, private val name: String, @JvmField val codec: ra.l) {
    /** Answers Dart's messages on the channel: [handler] gets each message and its reply. */
    fun setMessageHandler(handler: ((Any?, ra.c_2) -> Unit)?) {
        if (handler == null) return messenger.setBinaryMessageHandler(name, null)
        val incoming = ReplyHolder(this)
        // The raw message is passed on, while Flutter's channel would decode it with codec first.
        messenger.setBinaryMessageHandler(name) { message, reply -> handler(message, MultiTypeHolder(reply, incoming, 0)) }
    }
}

class ReplyHolder(@JvmField val target: CodecHolder)
