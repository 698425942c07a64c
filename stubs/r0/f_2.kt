// Stand-in for Compose foundation's bring-into-view responder, which keeps each request it is given (a).
package r0

class f_2 {
    @JvmField val a = ArrayList<Any?>()

    /** The scrolling container this responder reports to. */
    @JvmField var z0: g0.i_2? = null

    companion object {
        /** The rect the provider gives, in the node's coordinates. */
        @JvmStatic fun M0(node: f_2, coordinates: u1.k0_2, rect: () -> Any?): c1.c_2? = rect() as? c1.c_2
    }
}
