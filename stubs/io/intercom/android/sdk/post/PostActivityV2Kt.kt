// Stand-in for Intercom's post top bar composable (it emits its node).
package io.intercom.android.sdk.post

import runtime.Composer
import runtime.ComposerImpl

object PostActivityV2Kt {
    @JvmStatic fun b(modifier: app.filter.Selector, avatar: io.intercom.android.sdk.models.Avatar, name: String, subtitle: String, onClose: functions.SuspendFunction1, flags: Int, composer: Composer, changed: Int): Any {
        (composer as ComposerImpl).emit("postTopBar", modifier, avatar, name, subtitle, onClose, flags, changed)
        return Unit
    }
}
