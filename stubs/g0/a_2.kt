// Stand-in for Compose foundation's queue of requests or events (a, a MutableVector; k adds one).
package g0

open class a_2 {
    @JvmField val a = M0.e_2()
}
