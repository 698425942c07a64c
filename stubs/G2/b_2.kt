// Stand-in for a Compose foundation drag-end action, only passed along here.
package G2

class b_2(@JvmField val a: g0.i_2, @JvmField val b: app.background.O0_2, @JvmField val c: g0.d_2, @JvmField val kind: Int)
