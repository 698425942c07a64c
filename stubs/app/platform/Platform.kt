// Stand-in for Compose UI's platform pieces: accessibility manager wrapper, InfiniteAnimationPolicy key and text input session start.
package app.platform

import android.view.accessibility.AccessibilityManager
import app.text.TextInputSession
import app.widget.SessionRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation

interface AccessibilityInfo

class AndroidAccessibilityInfo(val manager: AccessibilityManager) : AccessibilityInfo

object Api29Accessibility {
    fun recommendedTimeoutMillis(manager: AccessibilityManager, timeoutMillis: Int, flags: Int) =
        manager.getRecommendedTimeoutMillis(timeoutMillis, flags)
}

interface AnimationPolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<AnimationPolicy>
}

/** Holds [request] as the session's active request until cancelled. */
suspend fun awaitTextInput(session: TextInputSession, request: SessionRequest): Nothing {
    session.request = request
    try {
        awaitCancellation()
    } finally {
        session.request = null
    }
}
