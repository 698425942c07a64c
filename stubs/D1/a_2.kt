// Stand-in for a merged no-argument lambda: kind 19 makes combine's value array, kind 24 returns paging's cached page event.
package D1

class a_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> arrayOfNulls<Any?>((captured as Array<*>).size)
        else -> (captured as z4.z_2).b.cachedEvent
    }
}
