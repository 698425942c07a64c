// Stand-in for Intercom's file action sheet composable (it emits its node).
package io.intercom.android.sdk.survey.ui.questiontype.files

import io.intercom.android.sdk.survey.ui.models.Answer
import runtime.Composer
import runtime.ComposerImpl

object FileActionSheetKt {
    @JvmStatic fun a(item: Answer.MediaAnswer.MediaItem, onRetry: functions.SuspendFunction1, onDelete: functions.SuspendFunction1, onOpen: functions.SuspendFunction1, onDismiss: functions.SuspendFunction1, flags: Int, composer: Composer, changed: Int): Any {
        (composer as ComposerImpl).emit("fileActionSheet", item, onRetry, onDelete, onOpen, onDismiss, flags, changed)
        return Unit
    }
}
