// Stand-in for Intercom's footer notice composable: it emits its node.
package io.intercom.android.sdk.m5.components

object FooterNoticeKt {
    @JvmStatic fun b(title: String, avatars: List<*>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("footerNotice", title, avatars, flags, changed)
        return Unit
    }
}
