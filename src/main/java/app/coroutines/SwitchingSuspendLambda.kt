/*
 * Runs one of many small suspend operations, chosen by an integer case fixed at construction,
 * using two captured values and the call argument p1 as that case's inputs. Each case casts these
 * to the types it needs, so a case index paired with the wrong objects fails with a
 * ClassCastException only when invoked. The cases cover queued tasks, animations, flow collection
 * and emission, parsing settings JSON, timing message dismissal, draining a channel, tracking a
 * popup's screen position and predictive back gestures. Many cases return Unit, while others
 * return the result of the call they delegate to. Instances share no state beyond the objects
 * passed in.
 */
package app.coroutines

import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.window.PopupLayout
import app.activity.BackGestureHandler
import app.anchors.AnchorFunction
import app.anchors.FloatAnimatable
import app.anchors.MotionSpec
import app.anchors.SettleSpec
import app.callbacks.SwitchingResolver
import app.common.runMigrations
import app.focus.FocusTarget
import app.focus.FocusTargetImpl
import app.foundation.MutationPriority
import app.frame.FrameTick
import app.gesture.GestureAnimationHolder
import app.image.ImagePipeline
import app.image.ImagePipelineImpl
import app.image.painter.ImageRequestPainter
import app.image.painter.PainterError
import app.image.painter.PainterSuccess
import app.image.request.ImageFailure
import app.image.request.ImageOutcome
import app.image.request.ImageSpec
import app.image.request.ImageSuccess
import app.image.size.PrecisionType
import app.image.size.ScaleType
import app.input.InteractionNode
import app.input.handler.InteractionCollector
import app.interaction.DefaultInteractionSource
import app.interaction.Interaction
import app.interaction.InteractionEvent
import app.interaction.InteractionUpdate
import app.layout.ScaleModes
import app.listeners.BrokenState
import app.listeners.DataValue
import app.listeners.FailedRead
import app.listeners.FileBackedStore
import app.listeners.FinalState
import app.listeners.MigrationApi
import app.listeners.TransformLambda
import app.listeners.UnreadState
import app.listeners.UpdateMessage
import app.material.ElevationAnimator
import app.material.ElevationValues
import app.material.MessageDuration
import app.material.MessageEntry
import app.material.MessageResult
import app.material.QueuedMessage
import app.material.SettleBlock
import app.material.SheetStateHolder
import app.material.TooltipHandle
import app.media.MediaHandler
import app.mutation.MutateBlock
import app.platform.AccessibilityInfo
import app.platform.AndroidAccessibilityInfo
import app.platform.AnimationPolicy
import app.platform.Api29Accessibility
import app.platform.awaitTextInput
import app.queue.QueuedItem
import app.runtime.FrameCallbackAdapter
import app.runtime.FrameClocks
import app.runtime.ProducerStateScope
import app.runtime.SnapshotMutableState
import app.runtime.StateCollector
import app.service.notification.ContextHolder
import app.sessions.SessionSettings
import app.sessions.SettingsFetcher
import app.tasks.TaskSuspendLambda
import app.text.CursorBlinkState
import app.text.TextHandleState
import app.text.TextInputSession
import app.text.TextInteractionState
import app.util.QueueWorker
import app.util.SwitchingCallback
import app.widget.DismissibleState
import app.widget.SessionRequest
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import org.json.JSONException
import org.json.JSONObject

/** Suspend callback that runs one of several captured operations, picked by [caseIndex]. */
@Suppress("UNCHECKED_CAST")
class SwitchingSuspendLambda private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes case 21, which unwraps the DataValue's value and passes it to block.
     */
    constructor(block: suspend (Any?) -> Any?, dataValue: DataValue) : this(21, block, dataValue)

    /**
     * Fixes case 10, where block runs only when classifier is non-null and the call otherwise
     * yields null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(10, classifier, block)

    /**
     * Leaves the first slot null and stores captured second, so the chosen case may read only
     * secondArg.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, null, captured)

    /**
     * Lets the caller choose any case for two captured values; an index above 28 falls to the else
     * branch.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * The result depends on the case: some return Unit, others pass on the value of the call they
     * wrap, and index 8 returns a painter state.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Hands the item to the runner's executor as a new task rather than running it
                // here, so this returns once the task is queued.
                val item = p1 as QueuedItem
                val core = (secondArg as CoroutineRunner).core
                core.executor.execute(TaskSuspendLambda(core, item, null, 7))
                Unit
            }
            1 -> {
                val dismissible = firstArg as DismissibleState
                val offset = dismissible.offset
                // Animates to the negated current value, e.g. 40f becomes -40f, and suspends until
                // the animation ends; only then is the state hidden and the Runnable run.
                offset.animateTo(0.0f - offset.value)
                (dismissible.visibility.state as SnapshotMutableState<Any?>).value = false
                (secondArg as Runnable).run()
                Unit
            }
            2 -> {
                val collector = p1 as FlowCollector<Boolean>
                // getSystemService may yield null, and in that case the device is reported as
                // interactive.
                val powerManager = (secondArg as ContextHolder).context.getSystemService(PowerManager::class.java)
                val interactive = powerManager?.isInteractive ?: true
                collector.emit(interactive)
                Unit
            }
            // Delegates to the pipeline and returns its result unchanged.
            3 -> (firstArg as ImagePipelineImpl).execute(secondArg as ImageSpec)
            4 -> {
                val fetcher = secondArg as SettingsFetcher
                val json = p1 as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                // Each setting stays null unless app_quality contains its key and it parses; a
                // missing cache duration is filled from a default below.
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    // A JSONException stops parsing at the failing key; values read before it are
                    // kept and later ones stay null.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                        samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                        sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val cache = fetcher.configCache
                // With no parsed cache_duration, the fetcher's default duration is stored instead.
                val cacheDurationSeconds = cacheDuration ?: SettingsFetcher.defaultCacheDuration
                // The fetch time is read after parsing, so the stored entry is stamped when the
                // cache is updated.
                val fetchTime = fetcher.timeSource.now().millis
                cache.update(SessionSettings(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDurationSeconds, fetchTime))
                Unit
            }
            5 -> {
                // Waits for one frame from the context's frame clock before subscribing to
                // interactions.
                FrameClocks.frameClockOf(coroutineContext).withFrame(FrameCallbackAdapter(AnchorFunction(7), 0))
                // With no interaction flow there is nothing to forward, so the call returns Unit
                // at once.
                val interactions = (firstArg as TextInteractionState).interactionFlow() ?: return Unit
                interactions.collect(ForwardingCollector(secondArg as TextHandleState, 3))
            }
            6 -> {
                // Cancels the previous blink job and waits for it to finish before touching alpha,
                // so two loops never write it at the same time.
                val cursor = secondArg as CursorBlinkState
                (firstArg as Job?)?.cancelAndJoin()
                try {
                    // The cursor starts fully visible, and a non-blinking cursor stays visible
                    // until the coroutine is cancelled.
                    cursor.alpha.set(1.0f)
                    if (!cursor.blinking) awaitCancellation()
                    // Toggles alpha every 500 ms, giving a one-second cycle; the loop ends only
                    // through cancellation.
                    while (true) {
                        delay(500L)
                        cursor.alpha.set(0.0f)
                        delay(500L)
                        cursor.alpha.set(1.0f)
                    }
                } finally {
                    // However the block ends, cancellation included, the cursor is left hidden.
                    cursor.alpha.set(0.0f)
                }
            }
            7 -> awaitTextInput(firstArg as TextInputSession, secondArg as SessionRequest)
            8 -> {
                val painter = secondArg as ImageRequestPainter
                val request = p1 as ImageSpec
                val pipeline = painter.inputState.value as ImagePipeline
                // Copies the request into a builder and sets the painter as the target, so results
                // reach the painter.
                val builder = ImageSpec.builderOf(request)
                builder.target = SwitchingCallback(painter, 5)
                builder.resetResolved()
                val defined = request.defined
                // Only fields the request left undefined are filled from the painter; here the
                // size resolver comes from the painter when none was given.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = SwitchingResolver(painter, 7)
                    builder.resetResolved()
                }
                if (defined.scale == null) {
                    val contentScale = painter.contentScale
                    // The fit and inside content scales map to FIT, and any other content scale
                    // maps to FILL.
                    builder.scale = if (contentScale != ScaleModes.fit && contentScale != ScaleModes.inside) ScaleType.FILL else ScaleType.FIT
                }
                // Any precision other than EXACT is lowered to INEXACT.
                if (defined.precision != PrecisionType.EXACT) {
                    builder.precision = PrecisionType.INEXACT
                }
                // Runs the built request and wraps the outcome. A failure keeps its drawable as a
                // painter when one exists and null otherwise.
                val outcome = (pipeline as ImagePipelineImpl).execute(builder.build()) as ImageOutcome
                when (outcome) {
                    is ImageSuccess -> PainterSuccess(painter.toPainter(outcome.image), outcome)
                    is ImageFailure -> {
                        val drawable = outcome.drawable
                        PainterError(if (drawable != null) painter.toPainter(drawable) else null, outcome)
                    }
                }
            }
            9 -> {
                (firstArg as MediaHandler).store.update(secondArg as Uri)
                Unit
            }
            10 -> {
                val classifier = firstArg as TextClassifier?
                if (classifier != null) {
                    (secondArg as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            11 -> {
                // Suspends for as long as the source emits. Each interaction goes to the node's
                // collector together with this scope.
                val scope = p1 as CoroutineScope
                val node = secondArg as InteractionNode
                val interactions = (node.interactionSource as DefaultInteractionSource).interactions
                interactions.collect(InteractionCollector(node, scope, 1))
                Unit
            }
            12 -> {
                // Animates the gesture value back to zero with the given spec and returns when it
                // settles.
                val animatable = (firstArg as GestureAnimationHolder).animatable as FloatAnimatable
                animatable.animateTo(0.0f, secondArg as MotionSpec)
                Unit
            }
            13 -> {
                val sheet = firstArg as SheetStateHolder
                val settleSpec = secondArg as SettleSpec
                // Settles only when the offset is not already at the direction's anchor. Index 0
                // compares against the start anchor and index 1 against the end anchor, both after
                // quantize. Any other index passes both checks and settles toward the end anchor.
                val direction = sheet.direction
                if ((direction.index() != 0 || SheetStateHolder.quantize((sheet.offset.current.value as Number).toFloat()) != SheetStateHolder.quantize(sheet.startAnchor)) &&
                    (direction.index() != 1 || SheetStateHolder.quantize((sheet.offset.current.value as Number).toFloat()) != SheetStateHolder.quantize(sheet.endAnchor))
                ) {
                    // Direction 0 targets the start anchor, and every other direction targets the
                    // end anchor.
                    val target = if (direction.index() == 0) sheet.targetFor(sheet.startAnchor) else sheet.targetFor(sheet.endAnchor)
                    val mutex = sheet.mutex
                    val priority = MutationPriority.PreventUserInput
                    val settle = SettleBlock(sheet, target, settleSpec, null, 0)
                    // Runs the settle under the sheet's mutex at PreventUserInput priority and
                    // suspends until it completes.
                    coroutineScope(MutateBlock(priority, mutex, settle, null))
                }
                Unit
            }
            14 -> {
                val animator = firstArg as ElevationAnimator
                val values = secondArg as ElevationValues
                // All four elevations are assigned before applyTarget, so it reads them as one
                // set.
                animator.base = values.base
                animator.pressed = values.pressed
                animator.hovered = values.hovered
                animator.focused = values.focused
                animator.applyTarget()
                Unit
            }
            15 -> {
                (firstArg as ElevationAnimator).handleInteraction(secondArg as Interaction)
                Unit
            }
            16 -> {
                // With no current message there is nothing to time out.
                val entry = firstArg as MessageEntry? ?: return Unit
                val content = (entry as QueuedMessage).content
                val duration = content.duration
                val hasAction = content.actionLabel != null
                val accessibility = secondArg as AccessibilityInfo?
                val durationMillis = when (duration) {
                    // Indefinite maps to Long.MAX_VALUE, Long to 10000 ms and Short to 4000 ms.
                    MessageDuration.Indefinite -> Long.MAX_VALUE
                    MessageDuration.Long -> 10000L
                    MessageDuration.Short -> 4000L
                }
                // Without accessibility info, the raw duration is used.
                val timeout = if (accessibility != null) {
                    val manager = (accessibility as AndroidAccessibilityInfo).manager
                    // Only a duration that fits in an Int is adjusted, so Indefinite keeps
                    // Long.MAX_VALUE.
                    if (durationMillis < Int.MAX_VALUE) {
                        // Messages with an action ask for a timeout that also covers controls.
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // An Int.MAX_VALUE recommendation is widened to Long.MAX_VALUE so it
                            // still means no timeout. For example, a Short message without an
                            // action asks with 4000 ms and flags 3.
                            val recommended = Api29Accessibility.recommendedTimeoutMillis(manager, durationMillis.toInt(), flags)
                            if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            durationMillis
                        } else {
                            Long.MAX_VALUE
                        }
                    } else {
                        durationMillis
                    }
                } else {
                    durationMillis
                }
                // A delay of Long.MAX_VALUE waits until the coroutine is cancelled, so the
                // dismissal below never runs.
                delay(timeout)
                val continuation = entry.continuation
                // Resumes only while the caller still waits, so a message already answered or
                // cancelled is not resumed again.
                if (continuation.isActive) {
                    continuation.resume(MessageResult.Dismissed)
                }
                Unit
            }
            17 -> {
                // Shows the tooltip while focused. Once show returns, the tooltip is dismissed if
                // it is still visible and focus has gone.
                val focus = firstArg as FocusTarget
                val tooltip = secondArg as TooltipHandle
                if ((focus as FocusTargetImpl).isFocused()) {
                    tooltip.show(MutationPriority.PreventUserInput)
                }
                if (tooltip.isVisible() && !focus.isFocused()) {
                    tooltip.dismiss()
                }
                Unit
            }
            18 -> {
                (firstArg as Flow<Any?>).collect(StateCollector(secondArg as ProducerStateScope, 1))
                Unit
            }
            19 -> {
                // Applies the captured migrations through the MigrationApi given at call time.
                runMigrations(secondArg as List<*>, p1 as MigrationApi)
                Unit
            }
            20 -> {
                val update = secondArg as UpdateMessage
                val store = firstArg as FileBackedStore
                // A loaded value goes straight to the transform, which runs under the
                // coordinator's lock.
                when (val state = store.cache.currentState()) {
                    is DataValue -> store.coordinator().lock(TransformLambda(store, update.callerContext, update.transform, null))
                    is FailedRead, is UnreadState -> {
                        // A state other than update.lastState is thrown as its read exception. The
                        // same state instead triggers a fresh read and init, followed by the
                        // transform under the lock.
                        if (state !== update.lastState) throw (state as FailedRead).readException
                        FileBackedStore.readAndInit(store)
                        store.coordinator().lock(TransformLambda(store, update.callerContext, update.transform, null))
                    }
                    is FinalState -> throw state.finalException
                    is BrokenState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            21 -> {
                // Reads the current value at call time, then hands it to the captured block and
                // returns its result.
                val value = (secondArg as DataValue).value
                val block = firstArg as suspend (Any?) -> Any?
                block.invoke(value)
            }
            22 -> {
                // Delegates the update message to the store's handler.
                FileBackedStore.handleUpdate(secondArg as FileBackedStore, p1 as UpdateMessage)
                Unit
            }
            23 -> {
                val worker = secondArg as QueueWorker
                // Requires a positive pending count, and a count of zero throws
                // IllegalStateException.
                check(((worker.pending as SwitchingCallback).captured as AtomicInteger).get() > 0)
                // Handles queued elements until the pending count drops to zero.
                do {
                    (worker.scope as CoroutineScope).coroutineContext.ensureActive()
                    // Each pass checks the worker scope is active, receives one element and runs
                    // the handler, then decrements the count. For example, a count of 3 drains
                    // three elements, and elements counted meanwhile keep the loop running.
                    val handler = worker.handler as SwitchingSuspendLambda
                    val element = (worker.channel as Channel<Any?>).receive()
                    handler(element)
                } while (((worker.pending as SwitchingCallback).captured as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            24 -> {
                val scope = p1 as CoroutineScope
                val popup = secondArg as PopupLayout
                // Repositions the popup each frame when its anchor moved on screen.
                while (scope.isActive) {
                    if (coroutineContext[AnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    // Waits one frame per pass, then compares the stored location with the view's
                    // current one, which getLocationOnScreen writes into the same array.
                    FrameClocks.frameClockOf(coroutineContext).withFrame(FrameTick.instance)
                    val location = popup.locationOnScreen
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    // The popup position is updated only when x or y changed.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            25 -> {
                // Forwards each element into the producer's channel; send suspends while the
                // channel cannot accept, which holds back collection.
                val producer = secondArg as ProducerScope<Any?>
                (firstArg as Flow<Any?>).collect { producer.send(it) }
                Unit
            }
            26 -> {
                (secondArg as suspend (CoroutineScope) -> Any?).invoke(p1 as CoroutineScope)
                Unit
            }
            27 -> {
                val handler = secondArg as BackGestureHandler
                // A non-predictive handler skips the progress handling and returns Unit.
                if (!handler.isPredictive()) return Unit
                var progressCollected = false
                val onBack = handler.onBack
                // The progress channel must be non-null here, and a null channel throws a
                // NullPointerException.
                val channel = handler.progressChannel!!
                // onBack receives progress as a flow, and onCompletion marks it collected once
                // collection of that flow ends in any way.
                onBack(channel.consumeAsFlow().onCompletion { progressCollected = true })
                // An onBack that returns without collecting the progress flow fails here.
                if (!progressCollected) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            28 -> {
                (firstArg as DefaultInteractionSource).emit(secondArg as InteractionEvent)
                Unit
            }
            else -> {
                (firstArg as DefaultInteractionSource).emit(secondArg as InteractionUpdate)
                Unit
            }
        }
    }
}
