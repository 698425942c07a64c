// Stand-ins for the Flutter engine's MethodChannel (p_2: a is invokeMethod, b is setMethodCallHandler), its call handler and its standard codec (u_2).
package ra

class p_2(private val messenger: ja.b_2, private val name: String, codec: u_2?, taskQueue: Any?) {
    /** Answers Dart's calls on a channel. */
    fun interface Handler {
        fun onMethodCall(call: m_2, result: V9.h_2)
    }

    fun b(handler: Handler?) = messenger.setMessageHandler(name, handler)

    /**
     * Sends the call unencoded; the real channel encodes it first.
     */
    fun a(method: String, arguments: Any?, result: V9.h_2?) = messenger.send(name, m_2(method, arguments), result)
}

class u_2 {
    companion object {
        @JvmField
        val a = u_2()
    }
}
