// Stand-in for Compose foundation's bring-into-view request queue: its requests, a MutableVector.
package g0

open class a_2 {
    @JvmField val a = M0.e_2()
}
