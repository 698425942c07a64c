// Stand-in for a Compose foundation drag action, only passed along here.
package D5

class B_2(@JvmField val a: g0.i_2, @JvmField val b: app.background.O0_2, @JvmField val c: kotlinx.coroutines.Job?, @JvmField val d: app.background.x0_2)
