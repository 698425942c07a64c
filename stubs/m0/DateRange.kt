// Stand-ins for Material3 date-range picker parts: its options, a selection value, and the state built from them (i_2, whose e emits it as a lazy list item).
package m0

class b_2

class g_2

class i_2(@JvmField val owner: w_2, @JvmField val value: g_2, @JvmField val options: b_2, @JvmField val range: B3.l0_2) {
    fun e(index: Int, key: Any?, composer: K0.o_2, changed: Int) = (composer as runtime.ComposerImpl).emit("listItem", index, key, changed)
}
