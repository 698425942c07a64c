// Stand-in for a merged Compose foundation lambda class, only passed along here: a drag action (kind -1) and a link's style transform (kind 23: its link range b and style c).
package D5

class B_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) {
    constructor(a: g0.i_2, b: app.background.O0_2, c: kotlinx.coroutines.Job?, d: app.background.x0_2) : this(a, b, c, d, -1)

    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this(a, b, c, null, kind)
}
