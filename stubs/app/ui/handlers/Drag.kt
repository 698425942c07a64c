// Stand-ins for Compose foundation's draggable pieces: the scroll state its press loop keeps, and the drag-start block that hands the start offset to the node's collector.
package app.ui.handlers

import kotlin.coroutines.Continuation

class ScrollTracker : pointer.PressTarget()

class DragStartBlock(private val collector: ScrollOffsetCollector, completion: Continuation<*>?) : suspend (Long) -> Unit {
    override suspend fun invoke(position: Long) = collector(object : g0.c0_2 {}, c1.b_2(position))
}
