// Stand-in for Intercom's full chat notification composable: it emits its node.
package io.intercom.android.sdk.m5.notification

object ChatFullNotificationKt {
    @JvmStatic fun e(conversation: io.intercom.android.sdk.models.Conversation, context: android.content.Context, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("chatFullNotification", conversation, context, flags, changed)
        return Unit
    }
}
