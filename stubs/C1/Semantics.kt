// Stand-ins for Compose semantics: property keys, AccessibilityAction, the property receiver and configuration (X its map, g / e get), setters, Role (h_2), ScrollAxisRange (i_2, c reversed), the node (o_2: id g, configuration d), the scroll keys and the semantics modifier (m_2.b).
package C1

class w_2(@JvmField val a: String)

class a_2(@JvmField val a: String?, @JvmField val b: Function<Any?>?)

interface x_2 {
    fun h(key: w_2, value: Any?)
}

class k_2 : x_2 {
    @JvmField val a = LinkedHashMap<w_2, Any?>()

    val X: k_2 get() = this

    /**
     * A key that was never set gives null here, unlike Compose's SemanticsConfiguration.get, which
     * throws for a missing key.
     */
    fun g(key: w_2): Any? = a[key]

    fun e(key: w_2): Any? = a[key]

    override fun h(key: w_2, value: Any?) {
        a[key] = value
    }
}

object j_2 {
    @JvmField val b = w_2("OnClick")
    @JvmField val e = w_2("ScrollByOffset")
}

object t_2 {
    @JvmField val u = w_2("VerticalScrollAxisRange")
    @JvmField val v = w_2("StateDescription")
}

class h_2(@JvmField val a: Int)

class i_2(@JvmField val c: Boolean)

class o_2(@JvmField val g: Int, @JvmField val d: k_2)

object v_2 {
    private val contentDescription = w_2("ContentDescription")
    private val role = w_2("Role")
    private val traversalIndex = w_2("TraversalIndex")

    @JvmStatic fun b(text: String, receiver: x_2) = receiver.h(contentDescription, listOf(text))

    @JvmStatic fun e(receiver: x_2, value: Int) = receiver.h(role, value)

    @JvmStatic fun i(receiver: x_2, value: Float) = receiver.h(traversalIndex, value)
}

/** A modifier with its semantics block. */
class Semantics(@JvmField val modifier: W0.r_2, @JvmField val mergeDescendants: Boolean, @JvmField val block: Function1<*, *>) : W0.r_2

object m_2 {
    @JvmStatic fun b(modifier: W0.r_2, mergeDescendants: Boolean, block: Function1<*, *>): W0.r_2 = Semantics(modifier, mergeDescendants, block)
}
