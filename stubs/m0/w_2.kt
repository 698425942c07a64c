// Stand-ins for Material3's DatePicker state (w_2: the displayed month, and its holder's year-range state e.f), and a lazy list scope (q_2: a adds items, keeping their count and content).
package m0

class w_2(@JvmField var displayedMonth: Long) {
    /** The picker's holder; f is the state of its year range. */
    @JvmField val e = Holder()

    class Holder {
        @JvmField val f = K0.f0_2(null)
    }
}

class q_2 {
    @JvmField var itemCount = 0
    @JvmField val contents = ArrayList<S0.d_2>()

    companion object {
        @JvmStatic fun a(scope: q_2, count: Int, content: S0.d_2) {
            scope.itemCount += count
            scope.contents.add(content)
        }
    }
}

