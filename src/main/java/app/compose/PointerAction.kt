/*
 * Supplies pointer-input handlers whose gesture loop is chosen by variant, with target as the
 * state or callback that loop drives. Each branch casts target to its own type and starts a
 * long-running loop. The options are per-gesture loops through PointerLoops.forEachGesture, an
 * event loop on the node scope, tap detection, or a coroutineScope block for drag and selection
 * handling. The handler runs inside the pointer input scope and suspends for as long as its loop
 * runs.
 */
package app.compose

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.image.ActionLambda
import app.ui.handlers.DragStartBlock
import app.ui.handlers.ScrollOffsetCollector
import app.ui.handlers.ScrollTracker
import contextmenu.ContextMenuHandler
import contextmenu.ContextMenuState
import drag.DragBlock
import drag.InputModeState
import drag.SelectionUpdateAction
import dragloop.DragCallback
import dragloop.DragLoopBlock
import draggable.SuspendResource
import gestures.ActionState
import gestures.DefaultOptions
import gestures.GestureLoopBlock
import gestures.PointerLoops
import gestures.SelectionDragBlock
import gestures.TapGestures
import handlers.ActionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import node.NodeLookup
import pointer.PointerNodeScope
import pointer.PointerScope
import scopes.ScopedBlock
import session.DragSession
import textfield.PointerHandler
import textfield.TapCallback
import textinput.TextGestureState

/** Pointer input handlers; [variant] selects the gesture loop run for [target]. */
class PointerAction(@JvmField val target: Any?, @JvmField val variant: Int) :
    PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        when (variant) {
            0 -> {
                // Variant 0 of DispatchFunction is bound to the node, so each position the handler
                // reports becomes a context-menu attempt; the name and signature strings only
                // describe the reference.
                val showMenu = DispatchFunction(
                    1,
                    target as NodeState,
                    NodeState::class.java,
                    "tryShowContextMenu",
                    "tryShowContextMenu-k-4lQ0M(J)V",
                    0,
                    0
                )
                PointerLoops.forEachGesture(this, PointerHandler(showMenu, null, 1))
            }
            1 -> PointerLoops.forEachGesture(
                this,
                ContextMenuHandler(target as ContextMenuState, null, 0)
            )
            // Unlike the other branches, this one needs the scope to be a PointerNodeScope and
            // throws a cast exception otherwise.
            2 -> (this as PointerNodeScope).runEventLoop(
                PointerHandler(target as (Any?) -> Any?, null, 0)
            )
            3 -> coroutineScope(
                ScopedBlock(this, target as TextGestureState, null, 4)
            )
            4 -> PointerLoops.forEachGesture(
                this,
                DragBlock(target as InputModeState, null, 0)
            )
            5 -> TapGestures.detectTaps(
                this,
                null,
                null,
                TapCallback(target as () -> Any?, 3),
                7
            )
            6 -> PointerLoops.forEachGesture(
                this,
                DragBlock(target as ScrollTracker, null, 2)
            )
            // The start block and the drag callback both wrap the same collector, so drag start
            // and drag updates act on shared state.
            7 -> {
                val collector = target as ScrollOffsetCollector
                val startBlock = DragStartBlock(collector, null)
                val dragCallback = DragCallback(collector, 10)
                TapGestures.DEFAULT_HANDLER
                coroutineScope(
                    DragLoopBlock(this, startBlock, null, null, dragCallback, null, 3)
                )
            }
            8 -> {
                // A fresh DragSession is created on each invocation and shared by the handler, the
                // lambda and the update action, so all three see the same session.
                val inputMode = DragSession()
                val touchSlop = Ref.LongRef()
                val options = target as DefaultOptions
                // touchSlop is read once, from the layout's position in root for offset 0, before
                // the loop starts; it is passed to the update action as a Ref so that action reads
                // and writes the same holder.
                touchSlop.element = NodeLookup.requireLayout(options).positionInRoot(0L)
                coroutineScope(
                    SelectionDragBlock(
                        this,
                        options,
                        ActionHandler(options, inputMode, 1),
                        ActionLambda(inputMode, this, options, 15),
                        ActionState(options, 0),
                        ActionState(options, 1),
                        SelectionUpdateAction(options, touchSlop, inputMode, 2),
                        null
                    )
                )
            }
            else -> coroutineScope(
                GestureLoopBlock(this, target as SuspendResource, null, 15)
            )
        }
    }
}
