// Stand-in for kotlin's emptyMap (v_2.X) under its shrunk facade name.
package Na

object v_2 {
    @JvmField val X: Map<Any?, Any?> = emptyMap()
}
