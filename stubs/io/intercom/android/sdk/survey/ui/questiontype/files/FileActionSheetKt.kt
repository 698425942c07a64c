// Stand-ins for Intercom's file action sheet and upload progress composables (they emit their node).
package io.intercom.android.sdk.survey.ui.questiontype.files

import io.intercom.android.sdk.survey.ui.models.Answer
import runtime.Composer
import runtime.ComposerImpl

object FileActionSheetKt {
    @JvmStatic fun a(item: Answer.MediaAnswer.MediaItem, onRetry: () -> Any?, onDelete: () -> Any?, onOpen: () -> Any?, onDismiss: () -> Any?, flags: Int, composer: Composer, changed: Int): Any {
        (composer as ComposerImpl).emit("fileActionSheet", item, onRetry, onDelete, onOpen, onDismiss, flags, changed)
        return Unit
    }
}

object FileUploadProgressComponentKt {
    @JvmStatic fun b(name: String, onCancel: Function0<*>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as ComposerImpl).emit("fileUploadProgress", name, onCancel, flags, changed)
        return Unit
    }
}
