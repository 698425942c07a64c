// Stand-in for a merged Material3 predicate lambda (kind 14): whether an entry is the captured value.
package A0

class b_2(private val value: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?) = entry == value
}
