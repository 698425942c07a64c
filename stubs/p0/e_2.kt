// Stand-in for Compose foundation's lazy staggered-grid item content: it emits its item.
package p0

class e_2 {
    fun e(index: Int, key: Any?, composer: K0.o_2, changed: Int) = (composer as runtime.ComposerImpl).emit("staggeredItem", index, key, changed)
}
