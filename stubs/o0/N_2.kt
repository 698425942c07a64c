// Stand-in for Compose's lazy layout constants: a is the scroll delta (in dp) below which no animation starts.
package o0

object N_2 {
    @JvmField val a = 1f
}
