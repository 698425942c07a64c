/*
 * Serves as one reusable callback whose work is picked by caseId: credential responses launch a
 * hidden activity with the returned pending intent or post an error to an executor, animation
 * frames update value states and may cancel the animation, barcode detections are deduplicated,
 * filtered against a scan area and delivered, flow-line sizes are summed, preferences record which
 * key owns a date string, a text input session is started, and the default branch navigates.
 * Arguments are fixed at construction and only the invoked argument changes per call. Several
 * cases write results back into the Ref objects they were given, so the caller reads those after
 * invoke returns.
 */
package credentials

import activityresult.ActivityOutcome
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import anim.AnimationStateData
import anim.AnimationUtils
import anim.LoopingTransition
import anim.RunningAnimation
import anim.SettingsSource
import anim.TransitionAnimation
import auth.CreationResponse
import auth.SignInResponse
import barcode.DetectedCode
import callbacks.ReportedException
import callbacks.ResultCallback
import cameracore.CameraDetailsImpl
import controllers.CancellationCheck
import controllers.ErrorTask
import core.ImageFrame
import core.ScrollHandler
import coroutines.CoroutineRunner
import app.callbacks.DisposableAction
import effects.ActionScope
import effects.EmptyDisposable
import effects.InputModifierState
import factories.ErrorMapper
import factories.KeyFactory
import focus.FocusHandle
import gestures.Axis
import gestures.Deltas
import gestures.ScrollTarget
import helpers.PreferenceReader
import helpers.ScanResultMapper
import intents.IntentSetup
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref
import launch.ResultLauncher
import layout.LayoutConfig
import lines.ItemConfig
import lines.ItemHolder
import lines.ItemState
import lines.MeasuredLine
import listeners.EditCallback
import measure.MeasureHandle
import navigation.RouteController
import navigation.RouteDestination
import navigation.RouteEntry
import navigation.RouteGraphBuilder
import options.DuplicateFilter
import platform.KeyboardHandle
import prefs.MutablePreferences
import prefs.PreferenceKey
import routing.RouteNavigator
import scanner.ScannerImage
import scanning.ResultDeliveryBlock
import scanning.ScanAnalyzer
import signin.SignInOwner
import state.DataSource
import state.EffectScope
import state.ValueHolder
import storage.DateStore
import textinput.EditorOptions
import textinput.EditorValue
import textinput.InputService
import textinput.InputSession
import tracking.ItemBinding

 /**
  * One function whose behaviour is chosen by caseId. Each case casts arg1 to arg4 and the invoked
  * argument to its own types, so a mismatch throws ClassCastException. Cases 0 to 14 are listed,
  * and every other id falls to the navigation branch.
  */
 class DispatchLambda(
 val arg1: Any?,
 val arg2: Any?,
 val arg3: Any?,
 val arg4: Any?,
 val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Builds a case 11 instance, with lineConstraints placed in the fourth argument slot, which
     * case 11 reads as its LayoutConfig.
     */
    constructor(
        itemSizes: ArrayList<*>?,
        lastItemSize: Ref.IntRef,
        currentLineSpans: List<*>,
        lineIndex: Int,
        lineConstraints: LayoutConfig,
    ) : this(itemSizes, lastItemSize, currentLineSpans, lineConstraints, 11)

    /**
     * Returns Unit for most cases; case 12 returns a DisposableAction, case 13 returns null, case
     * 14 an EmptyDisposable, and cases 6 to 10 return whatever their forwarded call returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // A key-creation response is handled by what it carries: nothing at all gives error
            // task 9, a pending intent launches the hidden activity, and error info may become a
            // reported exception. Every error post first checks the signal, so a cancelled request
            // gets no callback.
            0 -> {
                val signal = arg1 as CancellationSignal
                val owner = arg2 as ProviderOwner
                val context = owner.context
                val executor = arg3 as Executor
                val callback = arg4 as ResultCallback
                val response = arg as CreationResponse
                val pendingIntent = response.pendingIntent
                val errorInfo = response.errorInfo
                if (pendingIntent == null && errorInfo == null) {
                    if (!CancellationCheck.isCancelled(signal)) {
                        executor.execute(ErrorTask(callback, 9))
                    }
                } else {
                    if (pendingIntent != null) {
                        // The owner's result receiver and the request type are attached through
                        // IntentSetup, and the pending intent under an extra, before the activity
                        // is started.
                        val hiddenIntent = Intent(context, HiddenActivity::class.java)
                        IntentSetup.prepare(owner.resultReceiver, hiddenIntent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                        hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                        try {
                            context.startActivity(hiddenIntent)
                        } catch (e: Exception) {
                            if (!CancellationCheck.isCancelled(signal)) {
                                // A launch failure is posted on the owner's executor, not the one
                                // from arg3, as ErrorCallbackTask kind 0, which reports the
                                // selector-UI launch message to the owner's callback.
                                owner.executor.execute(ErrorCallbackTask(owner, 0))
                            }
                        }
                    }
                    if (errorInfo != null) {
                        val exception = ErrorMapper.toException(errorInfo.code, errorInfo.message)
                        // Only a ReportedException is delivered here, and delivering it ends the
                        // case; any other mapped exception falls through to the pending-intent
                        // check below. With both fields set, the activity is started and the error
                        // is still delivered.
                        if (exception is ReportedException) {
                            if (CancellationCheck.isCancelled(signal)) {
                                return Unit
                            }
                            executor.execute(DispatchRunnable(callback, exception, 24))
                            return Unit
                        }
                    }
                    // Reached when there is no error info, or when it did not map to a
                    // ReportedException; with no pending intent this posts error task 8, while
                    // with one nothing more is posted.
                    if (pendingIntent == null) {
                        if (!CancellationCheck.isCancelled(signal)) {
                            executor.execute(ErrorTask(callback, 8))
                        }
                    }
                }

                Unit
            }

            // Sign-in launches the hidden activity only while the signal is not cancelled; a
            // failed start posts error task 10 on the executor from arg3, again only if still not
            // cancelled.
            1 -> {
                val signal = arg1 as CancellationSignal
                val owner = arg2 as SignInOwner
                val context = owner.context
                val executor = arg3 as Executor
                val callback = arg4 as ResultCallback
                val response = arg as SignInResponse
                if (!CancellationCheck.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    IntentSetup.prepare(owner.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CancellationCheck.isCancelled(signal)) {
                            executor.execute(ErrorTask(callback, 10))
                        }
                    }
                }

                Unit
            }

            // Per animation frame, the source's state is synced from the animation, then the
            // current value goes through clampValue. When that changes it, the clamped value is
            // written to both the source and endState, the animation is cancelled and the
            // BooleanRef is set to true, so the caller sees that the run stopped early; the
            // optional callback runs on both paths.
            2 -> {
                val settingsSource = arg1 as SettingsSource
                val endState = arg2 as AnimationStateData
                val predicate = arg3 as ((Any?) -> Any?)?
                val booleanProperty = arg4 as Ref.BooleanRef
                val animation = arg as RunningAnimation

                AnimationUtils.updateState(animation, settingsSource.internalState)
                val state = animation.valueState
                val clamped = SettingsSource.clampValue(settingsSource, state.value)
                if (clamped != state.value) {
                    settingsSource.internalState.valueState.value = clamped
                    endState.valueState.value = clamped
                    predicate?.invoke(settingsSource)
                    animation.cancel()
                    booleanProperty.element = true
                } else {
                    predicate?.invoke(settingsSource)
                }

                Unit
            }

            // Drives a LoopingTransition once per frame. The time used comes from the DataSource's
            // holder when it has one, else from the frame time, and lastFrameTime stores the
            // duration scale last read, not a time.
            3 -> {
                val animEndState: ValueHolder = arg1 as DataSource
                val anim = arg2 as LoopingTransition
                val lastFrameTime = arg3 as Ref.FloatRef
                val scope = arg4 as CoroutineScope
                val frameRealTimeNanos = arg as Long

                val startTime = animEndState.value as ValueHolder?
                val animationStartTime =
                    if (startTime != null) (startTime.value as Number).toLong() else frameRealTimeNanos
                val animations = anim.animations

                // Restart all animations when no start time is set yet or the duration scale changed
                if (anim.startTimeNanos == Long.MIN_VALUE ||
                    lastFrameTime.element != AnimationUtils.durationScale(scope.coroutineContext)
                ) {
                    // Restarting resets the base time and flags every animation, so each one takes
                    // a fresh offset on its next running frame.
                    anim.startTimeNanos = frameRealTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as TransitionAnimation).startOnNextFrame = true
                    }
                    lastFrameTime.element = AnimationUtils.durationScale(scope.coroutineContext)
                }

                val speed = lastFrameTime.element
                // A scale of zero skips time entirely: every animation jumps to its target and
                // stays flagged, and runningState is left unchanged.
                if (speed == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animState = content[index] as TransitionAnimation
                        animState.valueState.value = animState.animation.targetValue
                        animState.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale. Example: base 1,000,000 ns, time
                    // 5,000,000 ns and scale 2 give a playTime of 2,000,000 ns.
                    val playTime = ((animationStartTime - anim.startTimeNanos) / speed).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val animState = content[index] as TransitionAnimation
                        if (!animState.isFinished) {
                            animState.transition.refreshNeeded.value = false
                            // The first running frame after a restart records the current playTime
                            // as the offset, so this animation's own clock starts at 0 here.
                            if (animState.startOnNextFrame) {
                                animState.startOnNextFrame = false
                                animState.playTimeOffset = playTime
                            }
                            // Continuing the example, an animation whose offset was 500,000 ns is
                            // sampled at 1,500,000 ns.
                            val currentPlayTime = playTime - animState.playTimeOffset

                            animState.valueState.value = animState.animation.valueAtNanos(currentPlayTime)
                            animState.isFinished = animState.animation.isFinishedAtNanos(currentPlayTime)
                        }

                        if (!animState.isFinished) {
                            allFinished = false
                        }
                    }

                    // runningState is true while any animation is unfinished; an empty list gives
                    // false.
                    anim.runningState.value = !allFinished
                }

                Unit
            }

            // Handles one batch of barcode detections for a frame. Each exit either closes the
            // frame here or hands it to ResultDeliveryBlock.
            4 -> {
                val analyzer = arg1 as ScanAnalyzer
                val detector = arg2 as ImageFrame
                val frameInfo = arg3 as ScannerImage
                val height = frameInfo.height
                val width = frameInfo.width
                val image = arg4 as Ref.ObjectRef<*>
                val labels = arg as List<DetectedCode>

                // In no-duplicates mode, the raw values of the batch are compared with the last
                // stored list; codes with no raw value are left out of the comparison.
                if (analyzer.mode == DuplicateFilter.NO_DUPLICATES) {
                    val detectionLabels = ArrayList<String>()
                    labels.forEach {
                        it.code.rawValue()?.let { label -> detectionLabels.add(label) }
                    }

                    val labelsList = detectionLabels.toList()

                    // Skip results identical to the previous scan
                    if (labelsList == analyzer.lastScanned) {
                        detector.close()
                        return Unit
                    }

                    // An empty batch does not replace the stored list. Example: with batches [A],
                    // [] and [A], the empty one is not stored, so the third still matches [A] and
                    // is skipped.
                    if (labelsList.isNotEmpty()) {
                        analyzer.lastScanned = labelsList
                    }
                }

                val filteredLabels = ArrayList<Any?>()
                for (points in labels) {
                    // Without a scan area every code is kept; with one, a code is kept only if its
                    // bounds lie inside it, so codes without bounds are dropped.
                    val polygon = analyzer.scanArea
                    if (polygon == null) {
                        filteredLabels.add(ScanResultMapper.toResult(points))
                        continue
                    }
                    val srcBox = points.bounds
                    var inside = false
                    if (srcBox != null) {
                        try {
                            val frameWidth = detector.width
                            val frameHeight = detector.height
                            // The four entries are fractions of the frame. Example: [0.25, 0.25,
                            // 0.75, 0.75] on a 640 by 480 frame gives Rect(160, 120, 480, 360).
                            val left = ((polygon[0] as Number).toFloat() * frameWidth).roundToInt()
                            val top = ((polygon[1] as Number).toFloat() * frameHeight).roundToInt()
                            val right = ((polygon[2] as Number).toFloat() * frameWidth).roundToInt()
                            val bottom = ((polygon[3] as Number).toFloat() * frameHeight).roundToInt()
                            // Rect.contains needs the whole bounds inside the area, and an empty
                            // area contains nothing.
                            inside = Rect(left, top, right, bottom).contains(srcBox)
                        } catch (e: IllegalArgumentException) {
                            // the code stays outside the scan area
                        }
                    }
                    if (inside) {
                        filteredLabels.add(ScanResultMapper.toResult(points))
                    }
                }

                if (filteredLabels.isEmpty()) {
                    detector.close()
                    return Unit
                }

                val metadata = analyzer.camera?.details()

                // Swap width and height when the image is rotated by 90 or 270 degrees.
                val imageRotation = if (metadata != null) (metadata as CameraDetailsImpl).rotationDegrees() else 0
                // True for 0 or 180 degrees, and also when there are no camera details, since
                // rotation then defaults to 0. The reported size comes from frameInfo, while the
                // scan area above used the frame's own size.
                val rotatedWidthHeight =
                    if (imageRotation % 180 == 0) true else false
                // Without image return, the callback gets the kept results, a null image and the
                // rotated size, and then the bitmap held in the ref is recycled and the frame is
                // closed here.
                if (!analyzer.returnImage) {
                    analyzer.onResult.invoke(
                        filteredLabels,
                        null,
                        if (rotatedWidthHeight) width else height,
                        if (rotatedWidthHeight) height else width,
                    )
                    (image.element as Bitmap?)?.recycle()
                    detector.close()
                } else {
                    // With image return, delivery moves to the IO dispatcher: the frame, the
                    // bitmap ref and the results are passed to ResultDeliveryBlock, and nothing is
                    // closed here.
                    CoroutineRunner.launch(
                        CoroutineScope(Dispatchers.IO),
                        null,
                        null,
                        ResultDeliveryBlock(image, detector, analyzer, filteredLabels, null),
                        3,
                    )
                }

                Unit
            }

            // Applies one frame of a scroll animation: lastTime holds the value already applied,
            // and the step is the animated value minus it.
            5 -> {
                val lastTime = arg1 as Ref.FloatRef
                val scrollHandler = arg2 as ScrollHandler
                val decayAnimation = arg3 as ScrollTarget
                val boundCheck = arg4 as (Any?) -> Any?

                val animation = arg as RunningAnimation

                val currentPlayTime = (animation.valueState.value as Number).toFloat() - lastTime.element
                val playTimeDebounced = Deltas.isNegligible(currentPlayTime)
                if (!playTimeDebounced) {
                    // velocity holds what consume returns, which is compared with the step.
                    // Example: lastTime 10 and value 25 give a step of 15; if consume returns 15,
                    // lastTime becomes 25, but if it returns 5, the leftover 10 is not negligible
                    // and the animation is cancelled.
                    val velocity = scrollHandler.consume(decayAnimation, currentPlayTime)
                    val residualPlayTimeDebounced = Deltas.isNegligible(currentPlayTime - velocity)
                    if (!residualPlayTimeDebounced) {
                        animation.cancel()
                        return Unit
                    }
                    lastTime.element += currentPlayTime
                }

                // The bound check sees the updated value and may cancel even after a full step; a
                // negligible step skips the scroll but still runs the check.
                if (boundCheck.invoke(lastTime.element) as Boolean) {
                    animation.cancel()
                }

                Unit
            }

            // Cases 6 to 10 only cast the five values and pass them to functions defined
            // elsewhere, returning their result; a wrong type throws before the call.
            6 -> CameraInputButtonKt.g(
                arg1 as (Any?) -> Any?,
                arg2 as Context,
                arg3 as String,
                arg4 as DataSource,
                arg as ActivityOutcome,
            )

            7 -> HelpCenterScreenKt.c(
                arg1 as HelpCenterViewModel,
                arg2 as List<Nothing>,
                arg3 as RouteController,
                arg4 as Context,
                arg as RouteGraphBuilder,
            )

            8 -> QuestionComponentKt.c(
                arg1 as QuestionState,
                arg2 as (Any?) -> Any?,
                arg3 as KeyboardHandle,
                arg4 as FocusHandle,
                arg as ActionScope,
            )

            9 -> SingleChoiceQuestionKt.b(
                arg1 as FocusHandle,
                arg2 as DataSource,
                arg3 as (Any?) -> Any?,
                arg4 as String,
                arg as String,
            )

            10 -> MediaPickerButtonKt.a(
                arg1 as CoroutineScope,
                arg2 as (Any?) -> Any?,
                arg3 as ResultLauncher,
                arg4 as MediaPickerButtonCTAStyle,
                arg as List<Nothing>,
            )

            // Sums one measured line along an axis chosen by the layout config and records it:
            // itemSizes grows by one entry per call, while lastItemSize counts up until it equals
            // the number of line spans and then stops.
            11 -> {
                val itemSizes = arg1 as MutableList<Int>?
                val lastItemSize = arg2 as Ref.IntRef
                val currentLineSpans = arg3 as List<*>
                val lineConstraints = arg4 as LayoutConfig
                val placeables = arg as MeasuredLine

                // A line without sizes counts as zero items, and the sum 0 is still appended.
                val itemSizesSize = placeables.sizes?.count() ?: 0

                // Each packed size holds one axis in the low 32 bits and the other in the high 32 bits
                var sumOfLeadingSpace = 0
                repeat(itemSizesSize) {
                    // Example: a packed size of 0x0000000A00000014 adds 20 when the axis is
                    // Vertical and 10 otherwise.
                    val span = if (lineConstraints.axis === Axis.Vertical) {
                        ((placeables.sizes?.packedSize(it) ?: 0L) and 0xffffffffL).toInt()
                    } else {
                        ((placeables.sizes?.packedSize(it) ?: 0L) shr 32).toInt()
                    }
                    sumOfLeadingSpace += span
                }
                // When itemSizes is null the sum is discarded, but lastItemSize still advances.
                itemSizes?.add(sumOfLeadingSpace)

                if (lastItemSize.element != currentLineSpans.size) {
                    lastItemSize.element++
                }

                Unit
            }

            // Binds an item: a new ItemBinding takes the state, the measure handle and the config,
            // is marked active and is stored on the holder, and the returned DisposableAction is
            // built from that holder.
            12 -> {
                val bounds = arg1 as ItemHolder
                val value = arg2 as ItemState
                val iconState = arg3 as MeasureHandle
                val itemDuration = arg4 as ItemConfig
                val decayAnimationSpec = arg as EffectScope

                val binding = ItemBinding()
                binding.itemState = value
                binding.measure = iconState
                binding.config = itemDuration
                binding.active = true
                bounds.binding = binding
                DisposableAction(bounds, 8)
            }

            // Records which preference key owns a date string. Each key has a string-set
            // preference that holds dates, COUNT_KEY counts the dates added and LAST_DATE_KEY
            // holds the last one written; the blocks that move or trim dates lock storage.
            13 -> {
                val storage = arg1 as DateStore
                val dateString = arg2 as String
                val userAgent = arg3 as String
                val userAgentKey = arg4 as PreferenceKey
                val preferences = arg as MutablePreferences

                val lastDate =
                    PreferenceReader.read(
                        preferences,
                        DateStore.LAST_DATE_KEY,
                        "",
                    ) as String

                // A date equal to the last one written is not counted again; it is only moved when
                // findKeyForDate reports it under a key name other than userAgent.
                if (lastDate == dateString) {
                    val storedKey = storage.findKeyForDate(preferences, dateString)
                    if (storedKey != null && storedKey.name != userAgent) {
                        // Moving removes the date through storage, then adds it to a copy of the
                        // userAgent set and writes that copy back, so the count is unchanged.
                        synchronized(storage) {
                            storage.removeDate(preferences, dateString)
                            val previousPersists = HashSet(
                                PreferenceReader.read(preferences, userAgentKey, HashSet<Any?>()) as Collection<*>,
                            )
                            previousPersists.add(dateString)
                            preferences.putStringSet(userAgentKey, previousPersists)
                        }
                    }
                } else {
                    var count = PreferenceReader.read(
                        preferences,
                        DateStore.COUNT_KEY,
                        0L,
                    ) as Long

                    // Once 30 entries are stored, drop the lexicographically smallest date
                    if (count + 1L == 30L) {
                        // Trimming runs when the count read is 29; it re-reads the count under the
                        // lock and removes one date first. Example: a count of 29 becomes 28 here,
                        // and the write below stores 29 again, so the total stays at 29.
                        synchronized(storage) {
                            val storedCount = PreferenceReader.read(preferences, DateStore.COUNT_KEY, 0L) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            // Scans every set-valued preference and keeps the smallest string
                            // seen, together with its key and set. Example: sets {b, d} and {a, c}
                            // select a and the second set.
                            for (entry in (preferences.asMap() as Map<*, *>).entries) {
                                if (entry.value is Set<*>) {
                                    val dates = entry.value as Set<*>
                                    for (date in dates as Set<String>) {
                                        if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PreferenceKey).name
                                        oldestDate = date
                                        oldestSet = dates
                                    }
                                }
                            }
                            // The chosen set is copied before removal and written back under a
                            // string-set key rebuilt from the found key name.
                            val remaining = HashSet(oldestSet)
                            remaining.remove(oldestDate)
                            preferences.putStringSet(KeyFactory.stringSetKey(oldestKeyName), remaining)
                            count = storedCount - 1L
                            preferences.putValue(DateStore.COUNT_KEY, count)
                        }
                    }

                    // A new date is added to a copy of the userAgent set, then the count is raised
                    // by one and LAST_DATE_KEY is updated, so the next call with the same string
                    // takes the branch above.
                    val previousPersists = HashSet(
                        PreferenceReader.read(
                            preferences,
                            userAgentKey,
                            HashSet<Any?>(),
                        ) as Collection<*>,
                    )
                    previousPersists.add(dateString)
                    preferences.putStringSet(userAgentKey, previousPersists)
                    preferences.putValue(DateStore.COUNT_KEY, count + 1L)
                    preferences.putValue(
                        DateStore.LAST_DATE_KEY,
                        dateString,
                    )
                }

                null
            }

            // Starts a text input session only when the modifier state says to; either way an
            // EmptyDisposable is returned.
            14 -> {
                val event = arg1 as InputModifierState
                val receiver = arg2 as InputService
                val value = arg3 as EditorValue
                val options = arg4 as EditorOptions
                val node = arg as EffectScope
                if (event.shouldStart()) {
                    val inputNode = event.node
                    val onValueChange = event.onValueChange
                    val onImeAction = event.onImeAction
                    // done is filled only after the platform has started and the session exists,
                    // so the EditCallback can reach the session only from then on.
                    val done = Ref.ObjectRef<Any?>()
                    val callback = EditCallback(inputNode, onValueChange, done, onImeAction, 24)
                    val platform = receiver.platform
                    platform.start(value, options, callback, onImeAction)
                    val session = InputSession(receiver, platform)
                    // The session becomes the receiver's current one and is also stored on the
                    // modifier state.
                    receiver.currentSession.set(session)
                    done.element = session
                    event.session = session
                }
                EmptyDisposable()
            }

            else -> {
                // Default branch for every other id: the flag is set before navigate runs, so it
                // stays true even if navigate throws, and an empty list is passed as the last
                // argument.
                val navigated = arg1 as Ref.BooleanRef
                val navigator = arg2 as RouteNavigator
                val destination = arg3 as RouteDestination
                val arguments = arg4 as Bundle?
                val entry = arg as RouteEntry
                navigated.element = true
                navigator.navigate(
                    destination,
                    arguments,
                    entry,
                    emptyList<Any?>(),
                )
                Unit
            }
        }
    }
}
