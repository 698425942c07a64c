// Stand-ins for kotlin's first() (m_2.B) and emptyMap (v_2.X) under their shrunk facade names.
package Na

object m_2 {
    @JvmStatic fun B(list: List<*>): Any? = list.first()
}

object v_2 {
    @JvmField val X: Map<Any?, Any?> = emptyMap()
}
