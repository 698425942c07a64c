// Stand-ins for the Flutter engine's BasicMessageChannel.Reply (c_2, h replies) and its message codec (l, a encodes; between two JVM sides the message is handed over as it is).
package ra

interface c_2 {
    fun h(obj: Any?)
}

class l {
    fun a(message: Any?): Any? = message

    companion object {
        @JvmField
        val INSTANCE = l()
    }
}
