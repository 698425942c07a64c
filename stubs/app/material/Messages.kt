// Stand-in for Material3's SnackbarHostState pieces: SnackbarData(Impl), SnackbarVisuals, SnackbarDuration, SnackbarResult.
package app.material

import kotlinx.coroutines.CancellableContinuation

enum class MessageDuration { Short, Long, Indefinite }

enum class MessageResult { Dismissed }

interface MessageEntry

class MessageVisuals(val actionLabel: String?, val duration: MessageDuration)

class QueuedMessage(val content: MessageVisuals, val continuation: CancellableContinuation<MessageResult>) : MessageEntry
