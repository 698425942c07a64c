/*
 * Replays a fixed list of pointer events through a PointerAction inside a PointerScope, and checks
 * that each gesture loop calls its handler once per complete gesture.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pointer.PointerEvent
import pointer.PointerScope

class PointerActionTest {
    private fun play(target: Any?, variant: Int, vararg events: PointerEvent) =
        runBlocking { with(PointerAction(target, variant)) { PointerScope(events.toList()).invoke() } }

    @Test
    fun gestureLoopsHandEachGestureToTheirHandler() {
        val provider = menu.MenuProvider()
        val node = NodeState(CoroutineScope(Dispatchers.Unconfined), mapOf(menu.MenuLocals.provider to provider))
        // Only the third event, at 42 with the extra flag set, opens the menu; the plain press and
        // release at 7 does not.
        play(node, 0, PointerEvent(7L, true), PointerEvent(7L, false), PointerEvent(42L, true, true))
        assertEquals(listOf(ContextMenuAnchor(node, 42L)), provider.shown)
        var taps = 0
        // Two press-release pairs, at 1 and at 3, count as taps; the lone release at 2 does not.
        play({ taps++ }, 5, PointerEvent(1L, true), PointerEvent(1L, false), PointerEvent(2L, false), PointerEvent(3L, true), PointerEvent(3L, false))
        assertEquals(2, taps)
    }
}
