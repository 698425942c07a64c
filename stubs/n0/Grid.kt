// Stand-ins for Compose foundation's lazy grid: an item span (b_2, a the span), the measured-item provider (k_2: J measures an item under constraints through its creator's measure, o0 its spacing) and a lazy-grid item content (h_2, it emits its item).
package n0

class b_2(@JvmField val a: Long)

class k_2(@JvmField val o0: Any?, private val measure: (Int, Long) -> Any?) {
    fun J(index: Int, lane: Int, span: Int, spacing: Any?, constraints: Long): Any? = measure(index, constraints)
}

class h_2 {
    fun e(index: Int, key: Any?, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("gridItem", index, key, changed)
}
