// Stand-in for Material3's dropdown-anchor click action: runs the expand toggle and reports the click handled.
package A0

class j_2(@JvmField val a: H0.R1_2, @JvmField val b: v1.H0_2) : () -> Boolean {
    override fun invoke(): Boolean {
        a()
        return true
    }
}
