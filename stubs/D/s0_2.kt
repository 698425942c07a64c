// Stand-in for Coil's RealInterceptorChain: proceed (i) hands the request to the interceptor at index c, with the chain one further on.
package D

import kotlin.coroutines.Continuation

/** Coil's Interceptor, intercepting with an explicit continuation. */
fun interface Interceptor {
    fun a(chain: s0_2, continuation: Continuation<Any?>): Any?
}

class s0_2(
    @JvmField val a: N5.k_2,
    @JvmField val b: List<Interceptor>,
    @JvmField val c: Int,
    @JvmField val d: N5.k_2,
    @JvmField val e: O5.i_2?,
    @JvmField val f: app.coroutines2.c_2?,
    @JvmField val g: Boolean,
) {
    /**
     * Coil's chain also checks that each interceptor kept the request's data and target; this stub
     * passes any request on.
     */
    fun i(request: N5.k_2, continuation: Continuation<Any?>): Any? = b[c].a(s0_2(a, b, c + 1, request, e, f, g), continuation)

    /** CameraX's close, under the same shrunk name: nothing here holds what it would release. */
    fun j() {}
}
