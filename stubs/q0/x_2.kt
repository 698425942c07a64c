// Stand-ins for a Compose foundation gesture state, only passed along here, and a pager's item content (n_2, it emits its page).
package q0

class x_2

class n_2 {
    fun e(index: Int, key: Any?, composer: K0.o_2, changed: Int) = (composer as runtime.ComposerImpl).emit("page", index, key, changed)
}
