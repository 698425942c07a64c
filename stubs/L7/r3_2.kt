// Stand-ins for Material3 / foundation composables under shrunk names (r3_2.a, v4.b LazyRow): each emits its node; the row runs its content on a list scope to learn its items.
package L7

object r3_2 {
    @JvmStatic fun a(modifier: W0.r_2, onClick: Function1<*, *>, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("clickable", modifier, onClick, changed)
}

object v4 {
    @JvmStatic fun b(
        modifier: W0.r_2, state: m0.w_2, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, flingBehavior: h0.g_2,
        userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: K0.o_2, changed: Int, mask: Int,
    ) {
        val scope = m0.q_2()
        content(scope)
        (composer as runtime.ComposerImpl).emit("lazyRow", modifier, state, flingBehavior, scope)
    }
}
