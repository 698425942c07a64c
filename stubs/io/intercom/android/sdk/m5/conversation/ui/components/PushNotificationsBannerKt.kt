// Stand-in for Intercom's push-notifications banner composable: it emits its node.
package io.intercom.android.sdk.m5.conversation.ui.components

object PushNotificationsBannerKt {
    @JvmStatic fun b(onEnable: Function0<*>, onDismiss: Function0<*>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("pushBanner", onEnable, onDismiss, flags, changed)
        return Unit
    }
}
