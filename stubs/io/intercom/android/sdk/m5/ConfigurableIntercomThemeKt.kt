// Stand-in for Intercom's theme composable: it emits its node.
package io.intercom.android.sdk.m5

object ConfigurableIntercomThemeKt {
    @JvmStatic fun a(config: io.intercom.android.sdk.identity.AppConfig, content: Function2<*, *, *>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("intercomTheme", config, content, flags, changed)
        return Unit
    }
}
