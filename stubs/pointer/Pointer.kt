// Stand-ins for Compose UI's pointer input scopes (the pointer changes the host feeds a handler, in order) and a gesture target that keeps where it was pressed.
package pointer

/** One pointer change: the packed position, whether the pointer is down and whether the secondary button is. */
data class PointerEvent(val position: Long, val pressed: Boolean, val secondary: Boolean = false)

open class PointerScope(events: List<PointerEvent>) {
    private val pending = ArrayDeque(events)

    /** The next change, or null once the host has sent all. */
    fun awaitPointerEvent(): PointerEvent? = pending.removeFirstOrNull()

    fun hasEvents() = pending.isNotEmpty()

    /** Awaits the next change; [target] keeps it if it is a press. */
    fun recordPress(target: PressTarget) {
        // A null ends the wait here; Compose's awaitPointerEvent suspends for the next event and
        // never yields null.
        val event = awaitPointerEvent() ?: return
        if (event.pressed) target.presses.add(event.position)
    }
}

class PointerNodeScope(events: List<PointerEvent>) : PointerScope(events) {
    suspend fun runEventLoop(handler: suspend (PointerScope) -> Unit) = handler(this)
}

open class PressTarget {
    @JvmField val presses = ArrayList<Long>()
}
