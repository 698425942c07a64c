// Stand-ins for Material3's DatePicker state (w_2: the displayed month), a lazy list scope (q_2: a adds items, keeping their count and content) and a lazy list item content (i_2, it emits its item).
package m0

class w_2(@JvmField var displayedMonth: Long)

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

class i_2 {
    fun e(index: Int, key: Any?, composer: K0.o_2, changed: Int) = (composer as runtime.ComposerImpl).emit("listItem", index, key, changed)
}
