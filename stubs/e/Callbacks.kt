// Stand-ins for the two callback types registered with f.b_2, each with the listener it reports to (c, d).
package e

interface f_2 {
    /** The listener told when it is enabled or disabled. */
    var c: (() -> Unit)?
}

interface h_2 {
    /** The listener it reports to. */
    var d: Function2<Any?, Any?, Any?>?
}
