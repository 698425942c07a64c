// Stand-in for Compose UI's draw-content node: its clip path (l_2), the two clip flags (n, w) and its draw call (c), which counts the draws.
package g1

class b_2(@JvmField val l_2: d1.i_2?, @JvmField val n: Boolean, @JvmField val w: Boolean) {
    @JvmField var draws = 0

    fun c(scope: f1.e_2) {
        draws++
    }
}
