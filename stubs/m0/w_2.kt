// Stand-in for Material3's DatePicker state: the displayed month.
package m0

class w_2(@JvmField var displayedMonth: Long) {
    /** The picker's holder; f is the state of its year range. */
    @JvmField val e = Holder()

    class Holder {
        @JvmField val f = K0.f0_2(null)
    }
}
