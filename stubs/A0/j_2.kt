// Stand-in for a merged Material3 lambda: the dropdown-anchor click action runs the expand toggle and reports the click handled; kind 15 reads a DatePicker state's displayed month.
package A0

class j_2 private constructor(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Any? {
    constructor(a: H0.R1_2, b: v1.H0_2) : this(a, b, 0)

    constructor(state: m0.w_2, kind: Int) : this(state, null, kind)

    override fun invoke(): Any? = when (kind) {
        15 -> (first as m0.w_2).displayedMonth
        else -> {
            (first as H0.R1_2)()
            true
        }
    }
}
