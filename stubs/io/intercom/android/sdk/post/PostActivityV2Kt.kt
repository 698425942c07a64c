// Stand-ins for Intercom's post composables (they emit their node).
package io.intercom.android.sdk.post

import runtime.Composer
import runtime.ComposerImpl

object PostActivityV2Kt {
    @JvmStatic fun a(modifier: W0.r_2, content: Function3<*, *, *, *>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as ComposerImpl).emit("postContent", modifier, content, flags, changed)
        return Unit
    }

    @JvmStatic fun b(modifier: app.filter.Selector, avatar: io.intercom.android.sdk.models.Avatar, name: String, subtitle: String, onClose: () -> Any?, flags: Int, composer: Composer, changed: Int): Any {
        (composer as ComposerImpl).emit("postTopBar", modifier, avatar, name, subtitle, onClose, flags, changed)
        return Unit
    }
}
