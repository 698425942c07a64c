/*
 * Implements many unrelated one-argument callbacks in one Function1 class. Each instance stores a
 * receiver, an extra argument and a caseId, and invoke casts these and p1 to the types its case
 * expects before running that case's body. The cases cover completing a future from a deferred,
 * placing layers at the origin, routing touch events and providing inset rulers. Others register
 * and remove callbacks, tear down input sessions, check forward focus and set lifecycle-bound
 * content. Pairing a caseId with the wrong receiver or argument types fails with
 * ClassCastException at the first cast, and any caseId above 16 runs the else branch.
 */
package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.layout.b_2
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.Lifecycle
import cache.FileCache
import com.google.firebase.messaging.t_2
import composable.ComposableLambda
import drawing.BlockLayerHolder
import drawing.LayerHolder
import app.editor.EditorRef
import effects.CallbacksDisposer
import focus.ViewMatcher
import functions.ComposableContent
import futures.FutureHolder
import geometry.OffsetRounding
import handlers.HostLambda
import input.ConnectionRef
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import layers.AnimatedLayerNode
import measure.EdgeRulers
import measure.InsetsProviderNode
import measure.InsetsRulerNode
import measure.Placeable
import measure.Placement
import measure.RulerPair
import measure.ValueHolder
import modifier.LayerModifierNode
import modifier.ModifierChain
import node.NodeHost
import node.RulerScope
import node.WeakEntry
import platform.ConfigurationCallbacks
import platform.ContentSetter
import platform.FrameCallback
import platform.FrameScheduler
import platform.InputSessionScope
import platform.ResourceCallbacks
import platform.TextInputHost
import platform.ViewFinder
import platform.ViewTreeOwners
import platform.WrappedHost
import pointer.PointerDispatch
import pointer.TouchNode
import popup.PopupResult
import popup.PositionProvider
import runtime.ChoreographerHolder
import runtime.MutableValueState
import runtime.ValueState
import text.InputTarget
import unit.PackedOffsets

// Function object shared by several call sites; caseId selects which body runs.
class MultiCaseLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Side-effect cases return Unit; cases 3, 10, 11 and 12 return a new object, and case 16
     * returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            // A null p1 means success; a non-null Throwable is either a cancellation or a failure.
            val error = p1 as Throwable?
            val completer = receiver as FutureHolder
            if (error != null) {
                if (error is CancellationException) {
                    completer.attemptedSetting = true
                    val future = completer.future
                    // attemptedSetting is set on every cancellation, but tag and both futures are
                    // cleared only when the wrapped future accepted the cancel; if it had already
                    // finished, they are left as they are.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    completer.setException(error)
                }
            } else {
                val deferred = argument as Deferred<*>
                // getCompleted returns the deferred's value and throws if the deferred has not
                // finished, so this path needs an already completed deferred.
                completer.set(deferred.getCompleted())
            }
            Unit
        }
        1 -> {
            val fileCache = receiver as FileCache
            val editor = argument as EditorRef
            // Detaching holds the cache's monitor, so it cannot interleave with other code
            // synchronized on the same cache.
            synchronized(fileCache) {
                editor.detach()
            }
            Unit
        }
        2 -> {
            val modifier = p1 as ModifierChain
            (receiver as NodeHost).updateModifier(modifier.then(argument as ModifierChain))
            Unit
        }
        3 -> {
            val layout = receiver as PopupLayout
            // The position provider is set before i() runs; the case then returns a fresh
            // PopupResult.
            layout.setPositionProvider(argument as PositionProvider)
            layout.i()
            PopupResult()
        }
        4 -> {
            (p1 as Placement).placeWithLayer(receiver as Placeable, 0, 0, (argument as LayerModifierNode).layerBlock)
            Unit
        }
        5 -> {
            (p1 as Placement).placeWithLayer(receiver as Placeable, 0, 0, (argument as AnimatedLayerNode).layerState.current())
            Unit
        }
        6 -> {
            // This is the same origin placement as cases 4 and 5, done through a static helper.
            Placement.placeWithLayerAtOrigin(p1 as Placement, receiver as Placeable, (argument as LayerHolder).layerBlock)
            Unit
        }
        7 -> {
            Placement.placeWithLayerAtOrigin(p1 as Placement, receiver as Placeable, (argument as BlockLayerHolder).layerBlock)
            Unit
        }
        8 -> {
            val event = p1 as MotionEvent
            val touchNode = argument as TouchNode
            // Only ACTION_DOWN updates Y: it becomes Dispatching when the handler returns true and
            // NotDispatching otherwise. Other actions still reach the handler, but its result is
            // ignored. The Boolean cast throws if the handler returns anything else.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val state = receiver as t_2
                state.Y = if (touchNode.onTouchEvent.invoke(event) as Boolean) PointerDispatch.Dispatching else PointerDispatch.NotDispatching
            } else {
                touchNode.onTouchEvent.invoke(event)
            }
            Unit
        }
        9 -> {
            val scope = p1 as RulerScope
            val provider = receiver as InsetsProviderNode
            // When the insets map is empty, nothing is provided and used is left untouched.
            if (provider.insets.valueMap.size() > 0) {
                scope.used = true
                val coordinator = scope.coordinator
                val coordinates = coordinator.layoutContext()
                // 0x7FFFFFFF7FFFFFFF marks a position that has not been recorded yet
                if (PackedOffsets.areEqual(scope.lastPosition, 9223372034707292159L)) {
                    // On the first pass, the rounded root offset of the layout's origin and its
                    // pixel size are recorded.
                    scope.lastPosition = OffsetRounding.round(coordinates.toRootOffset(0L))
                    scope.lastSize = coordinates.sizeInPixels()
                }
                coordinator.layoutNode().rulerState.invalidate()
                val size = coordinates.sizeInPixels()
                val values = (argument as InsetsRulerNode).values
                // The size packs width into the high 32 bits and height into the low 32; for
                // example, 0x0000043800000780 gives width 1080 and height 1920.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                for (key in b_2.b) {
                    // Every key must have a holder; a missing one throws NullPointerException at
                    // the !!.
                    val holder = values.get(key)!! as ValueHolder
                    val rulers = key as RulerPair
                    b_2.a(scope, rulers.current, holder.currentInsets, width, height)
                    // Source and target rulers get values only while the holder is animating; the
                    // current and maximum rulers are provided on every pass.
                    if (holder.animating.value as Boolean) {
                        b_2.a(scope, holder.sourceRuler, holder.sourceInsets, width, height)
                        b_2.a(scope, holder.targetRuler, holder.targetInsets, width, height)
                    }
                    b_2.a(scope, rulers.maximum, holder.maximumInsets, width, height)
                }
                if (provider.insets.boundsStates.isNotEmpty()) {
                    val boundsStates = provider.insets.boundsStates
                    val content = boundsStates.content
                    val count = boundsStates.size
                    // boundsStates and boundsRulers are read at the same index, so they must stay
                    // in matching order, and boundsRulers needs at least as many entries.
                    for (index in 0 until count) {
                        val boundsState: ValueState = content[index] as MutableValueState
                        val edges = provider.insets.boundsRulers.get(index) as EdgeRulers
                        val value = boundsState.value as Rect
                        // Each Rect edge goes to the ruler for that edge, in left, top, right,
                        // bottom order.
                        scope.provide(edges.left(), value.left)
                        scope.provide(edges.top(), value.top)
                        scope.provide(edges.right(), value.right)
                        scope.provide(edges.bottom(), value.bottom)
                    }
                }
            }
            Unit
        }
        10 -> {
            val context = receiver as Context
            val applicationContext = context.applicationContext
            val callbacks = argument as ConfigurationCallbacks
            // Callbacks are registered on the application context, not on the passed context; the
            // returned CallbacksDisposer keeps both the context and the callbacks.
            applicationContext.registerComponentCallbacks(callbacks)
            CallbacksDisposer(context, callbacks, 12)
        }
        11 -> {
            val context = receiver as Context
            val applicationContext = context.applicationContext
            val callbacks = argument as ResourceCallbacks
            // This is the same registration as case 10, for resource callbacks.
            applicationContext.registerComponentCallbacks(callbacks)
            CallbacksDisposer(context, callbacks, 13)
        }
        // Builds a session scope for the input target, passing a HostLambda over the text input
        // host as its second argument.
        12 -> InputSessionScope(receiver as InputTarget, HostLambda(argument as TextInputHost, 22))
        13 -> {
            val session = receiver as InputSessionScope
            // Marking the session disposed and closing its connections both happen under
            // session.lock, so they cannot interleave with other code locked on it.
            synchronized(session.lock) {
                session.disposed = true
                val connections = session.connections
                val content = connections.content
                val size = connections.size
                for (index in 0 until size) {
                    // Entries are weak references; one whose referent was collected yields null
                    // and is skipped.
                    val connection = (content[index] as WeakEntry).get() as ConnectionRef?
                    if (connection != null) {
                        val channel = connection.channel
                        // A connection whose channel is already null is left alone, and nulling
                        // the channel after close keeps a later pass from closing it twice.
                        if (channel != null) {
                            connection.close(channel)
                            connection.channel = null
                        }
                    }
                }
                // The list is emptied only after every entry has been visited.
                session.connections.clear()
            }
            // The host's session state is reset outside the lock: the active request is cleared
            // first, then pending work is cancelled.
            val state = (argument as TextInputHost).sessionState
            state.activeRequest.set(null)
            state.pending.cancel()
            Unit
        }
        14 -> {
            val scheduler = receiver as FrameScheduler
            val callback = argument as FrameCallback
            synchronized(scheduler.lock) {
                // Removal runs under scheduler.lock, the same monitor that guards the callbacks
                // collection here.
                scheduler.callbacks.remove(callback)
            }
            Unit
        }
        15 -> {
            ((receiver as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(argument as FrameCallback)
            Unit
        }
        16 -> {
            var view = p1 as View
            val root = receiver as View
            val nextFocusForwardId = view.nextFocusForwardId
            // The matcher is built from the starting view's forward focus id.
            val matcher = ViewMatcher(nextFocusForwardId, 2)
            var found: View? = null
            var skip: View? = null
            // Search the subtree, then each ancestor up to the root, for the next forward focus target
            while (true) {
                val match = ViewFinder.find(view, matcher, skip)
                // If nothing matches under view and view is not root, the search moves to the
                // parent and passes the child as skip, so that subtree is not searched again. For
                // example, a view in a row under root with no match in the row climbs to the row,
                // then to root, where the search result is taken whatever it is.
                if (match == null && view !== root) {
                    val parent = view.parent
                    // A parent that is not a View, such as the view root, ends the climb with
                    // found still null.
                    if (parent != null && parent is View) {
                        skip = view
                        view = parent
                        continue
                    }
                } else {
                    found = match
                }
                break
            }
            // This is true only when the found view is the same object as argument, so a null
            // found and a null argument also give true.
            found === argument as View?
        }
        else -> {
            val owners = p1 as ViewTreeOwners
            val content = argument as ComposableContent
            val host = receiver as WrappedHost
            // A disposed host ignores any new content.
            if (!host.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                // lastContent is stored even when the content is not applied right away.
                host.lastContent = content
                // The first call only registers host as a lifecycle observer. Later calls set
                // content directly once the lifecycle is at least CREATED, and otherwise leave it
                // stored in lastContent.
                if (host.addedLifecycle == null) {
                    host.addedLifecycle = lifecycle
                    lifecycle.addObserver(host)
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val original = host.original
                    val setter = ContentSetter(host, content, 1)
                    original.setContent(ComposableLambda(true, 1330788943, setter))
                }
            }
            Unit
        }
    }
}
