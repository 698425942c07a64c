// Stand-ins for Compose semantics: property keys, AccessibilityAction, the property receiver and configuration, and setters.
package C1

class w_2(@JvmField val a: String)

class a_2(@JvmField val a: String?, @JvmField val b: Function<Any?>?)

interface x_2 {
    fun h(key: w_2, value: Any?)
}

class k_2 : x_2 {
    @JvmField val a = LinkedHashMap<w_2, Any?>()

    override fun h(key: w_2, value: Any?) {
        a[key] = value
    }
}

object j_2 {
    @JvmField val b = w_2("OnClick")
}

object v_2 {
    private val contentDescription = w_2("ContentDescription")
    private val role = w_2("Role")
    private val traversalIndex = w_2("TraversalIndex")

    @JvmStatic fun b(text: String, receiver: x_2) = receiver.h(contentDescription, listOf(text))

    @JvmStatic fun e(receiver: x_2, value: Int) = receiver.h(role, value)

    @JvmStatic fun i(receiver: x_2, value: Float) = receiver.h(traversalIndex, value)
}
