/*
 * Three shared one-argument selectors chosen by kind: kind 0 converts a number to Long, discards
 * it and returns Unit; kind 1 returns a candidate's depth; any other kind returns b() of the
 * candidate's viewport bounds.
 */
package app.layout

import kotlin.jvm.internal.Lambda

class Selector(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as Number).toLong()
                return Unit
            }
            1 -> {
                val candidate = receiver as ScrollCaptureCandidate
                return candidate.depth
            }
            else -> {
                val candidate = receiver as ScrollCaptureCandidate
                return candidate.viewportBoundsInWindow.b()
            }
        }
    }

    /**
     * Each selector is created once and shared; kinds 0, 1 and 2 map to the three branches in that
     * order.
     */
    companion object {
        @JvmField
        val UNIT_SELECTOR = Selector(1, 0)

        @JvmField
        val VALUE_SELECTOR = Selector(1, 1)

        @JvmField
        val CHILD_VALUE_SELECTOR = Selector(1, 2)
    }
}
