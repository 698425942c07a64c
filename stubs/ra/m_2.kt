// Stand-in for the Flutter engine's MethodCall: the method name (b) and its arguments, a map or a JSON object.
package ra

class m_2(@JvmField val b: String, @JvmField val arguments: Any?) {
    fun a(key: String): Any? = when (arguments) {
        null -> null
        is Map<*, *> -> arguments[key]
        is org.json.JSONObject -> arguments.opt(key)
        else -> throw ClassCastException()
    }
}
