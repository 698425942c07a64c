/*
 * Runs one of many small deferred actions, chosen by an integer kind, against an untyped target
 * object that each branch casts to the type it expects. Callers build an instance with a target
 * and a kind and hand it to a thread or handler as a plain Runnable. The branches share no state
 * with one another: each reads and updates only its own target, and some post further runnables to
 * handlers. Several branches take locks on their target's data, wrap work in paired trace
 * sections, or clear a busy flag on the target once the work is done.
 */
package app.dispatch2

import text.TextCase

import loader.LoaderTask

import bridge.JniHost

import shared.EditorRef

import app.camera2.CaptureState

import capture.CaptureEvent
import capture.CaptureEventType
import capture.ContentCaptureTracker

import connectivity.ConnectivityCallback

import network.NetworkTypes

import store.ValueHolder

import tasks.PendingTask
import tasks.ScheduledAction
import tasks.TaskRunnable

import recreate.ActivityRecreation
import recreate.RecreationCallbacks

import runners.CallbackRunnable

import jobs.JobRunnable

import futures.CancellationMarker

import mediacommon.MediaLog
import mediacommon.NetworkTypeListener
import mediacommon.ThreadHandler

import bandwidth.BandwidthListener

import playback.NoisyAudioReceiver
import playback.PlaybackFailure
import playback.PlayerCore
import playback.PlayerInternals
import playback.TargetMessage

import audio.AudioManagers

import frames.FrameTask

import accessibility.SemanticsChangeChecker

import analytics.AnalyticsDispatcher
import analytics.EventAction

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.f1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.N_2
import androidx.lifecycle.p_2
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.work.CoroutineWorker

import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.F_2

import io.flutter.embedding.engine.FlutterJNI
import io.flutter.plugin.platform.q_2
import io.intercom.android.sdk.blocks.views.VideoPreviewView

import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.apache.tika.parser.external.ExternalParser

/**
 * The kind decides how target is cast in run, so the pair must match: a target of the wrong type
 * for its kind fails with ClassCastException when run is called, not when the object is built. Any
 * kind outside 0 to 28 falls into the final branch, which expects a CameraDevice.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Builds a kind 24 instance with the message as target, so run goes straight to
     * deliverMessage.
     */
    constructor(internals: PlayerInternals, message: TargetMessage) : this(message, 24)

    /**
     * Delivers one message to its target's handler on whatever thread runs this object.
     */
    private fun deliverMessage() {
        val message = this.target as TargetMessage
        try {
            synchronized(message) {}
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                // Marked processed in a finally block, so the message counts as done even when
                // handleMessage throws.
                message.markProcessed(true)
            }
        } catch (failure: PlaybackFailure) {
            // A PlaybackFailure is logged and then rethrown wrapped in RuntimeException, because
            // run cannot declare checked failures.
            MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure)
            throw RuntimeException(failure)
        }
    }

    override fun run() {
        // Only kind 0 uses this; it stays null unless a marked store was copied.
        var map: Map<*, *>? = null
        when (this.kind) {
            0 -> {
                val ref = this.target as EditorRef
                (ref.third as AtomicReference<Any?>).set(null)
                synchronized(ref) {
                    val marked = ref.second as AtomicMarkableReference<KeyValueStore>
                    // An unmarked reference means nothing changed since the last copy, so no write
                    // happens.
                    if (marked.isMarked) {
                        val store = marked.reference
                        synchronized(store) {
                            // Copies the store's data while holding the store's lock, so the
                            // writer later gets a fixed snapshot that concurrent edits cannot
                            // change.
                            map = Collections.unmodifiableMap(HashMap(store.data))
                        }

                        val reference = ref.second as AtomicMarkableReference<KeyValueStore>
                        // Clears the mark but keeps the same store, so a second run with no new
                        // edits in between finds it unmarked and skips the write.
                        reference.set(reference.reference, false)
                    }
                }
                if (map != null) {
                    val metadata = ref.fourth as f1_2
                    val writer = metadata.X as MetadataWriter
                    // The write happens outside both locks, so slow storage does not block threads
                    // that edit the store.
                    writer.writeKeys(metadata.Z as String, map, ref.first)
                }
            }
            1 -> {
                val tracker = this.target as ContentCaptureTracker
                // Does nothing while tracking is off; the trace section and the change scan only
                // run when it is on.
                if (tracker.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        val view = tracker.view
                        // Runs the view's v call with true before the previous keys are compared
                        // with the current nodes.
                        view.v(true)
                        val previousKeys = tracker.previousKeys
                        val elements = previousKeys.elements
                        val metadata = previousKeys.metadata
                        // Groups run from 0 to lastGroup inclusive; with three metadata words,
                        // lastGroup is 1, so groups 0 and 1 are scanned and the last word is never
                        // read.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A group whose word fails this mask test is passed over without
                                // looking at its slots.
                                if ((word.inv() shl 7 and word and (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last
                                    // one; for example, group 0 with lastGroup 1 gives 8 minus 0,
                                    // and group 1 gives 8 minus 1.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    var slot = 0
                                    while (slot < count) {
                                        // a metadata byte below 0x80 marks an occupied slot
                                        if ((word and 0xFFL) < 128L) {
                                            // Each word covers eight slots, so group 2, slot 3
                                            // reads element 19.
                                            val key = elements[(group shl 3) + slot]
                                            // A key held in the previous snapshot but missing from
                                            // the current nodes means the view went away, so a
                                            // disappear event is queued.
                                            if (!tracker.currentNodes().containsKey(key)) {
                                                tracker.pendingEvents.add(
                                                    CaptureEvent(
                                                        key,
                                                        tracker.snapshotTimestamp,
                                                        CaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                // trySend does not suspend, so signalling the queued
                                                // event never blocks this thread.
                                                tracker.eventChannel.trySend(Unit)
                                            }
                                        }
                                        // Shifts the next slot's byte into the low eight bits that
                                        // the check above reads.
                                        word = word shr 8
                                        slot += 1
                                    }
                                    // Only the last group has a count of 7, so this ends the scan
                                    // after it.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group += 1
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            val semanticsOwner = view.semanticsOwner
                            // Appear events are computed after the disappear pass, still against
                            // the previous root, before the snapshot is replaced.
                            tracker.sendAppearEvents(semanticsOwner.a(), tracker.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The snapshot is replaced only after both passes, so both compare against
                        // the same old state.
                        tracker.updateSnapshot(tracker.currentNodes())
                        tracker.notifyChanges()
                        // The busy flag is cleared only if all the steps above finish; a throw
                        // leaves it set.
                        tracker.checkingForChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            2 -> {
                val callback = this.target as ConnectivityCallback
                val events = callback.events
                val connectivityManager = callback.connectivity.manager as ConnectivityManager
                // Reads the capabilities of whatever network is active when this runs and sends
                // the type derived from them.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                events.send(NetworkTypes.fromCapabilities(networkCapabilities))
            }
            3 -> {
                val owner = this.target as N_2
                val registry = owner.q0
                // ON_STOP can be dispatched only after Z has been set true, which happens here or
                // on an earlier run, so ON_PAUSE is always dispatched first.
                if (owner.Y == 0) {
                    owner.Z = true
                    registry.f(p_2.ON_PAUSE)
                }
                if (owner.X == 0 && owner.Z) {
                    registry.f(p_2.ON_STOP)
                    owner.o0 = true
                }
            }
            4 -> {
                val cameraState = this.target as CaptureState
                // Clears the processing flag on the capture state.
                cameraState.isProcessing = false
            }
            5 -> {
                val picker = this.target as e_2
                picker.j()
            }
            6 -> {
                val holder = this.target as ValueHolder
                // Holds the deque's lock while it is read, so items added or removed by other
                // threads cannot change it during the join.
                synchronized(holder.fifth as ArrayDeque<*>) {
                    val edit = (holder.second as SharedPreferences).edit()
                    val key = holder.third as String
                    val sb = StringBuilder()
                    // Each item is followed by the separator, trailing one included: items a and b
                    // with a comma separator store a,b,.
                    for (item in holder.fifth as ArrayDeque<String>) {
                        sb.append(item)
                        sb.append(holder.fourth as String)
                    }
                    // commit writes synchronously on this thread instead of queueing the write as
                    // apply would.
                    edit.putString(key, sb.toString()).commit()
                }
            }
            7 -> {
                val request = this.target as F_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${request.a.action} finishing.")
                request.b.d(null)
            }
            8 -> {
                val task = this.target as PendingTask
                val runnable = task.runnable
                if (runnable != null) {
                    // The runnable is cleared only after it returns, so it runs at most once; if
                    // it throws, it stays set.
                    runnable.run()
                    task.runnable = null
                }
            }
            9 -> {
                ScheduledAction.execute(this.target as ScheduledAction)
            }
            10 -> {
                val activity = this.target as Activity
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreation.mainHandler
                    val relaunchMethod = ActivityRecreation.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, the plain recreate call is used directly.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        var recreated = false
                        // Before API 28 the reflective path needs one of the two stop methods; on
                        // API 26 and 27 it also needs the relaunch method.
                        if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) &&
                            (ActivityRecreation.performStopMethod != null || ActivityRecreation.performStopCompatMethod != null)
                        ) {
                            try {
                                // Without a token or a main thread object, recreated stays false
                                // and the plain recreate below runs.
                                val token = ActivityRecreation.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = ActivityRecreation.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // The callback runnable holding the token is posted before
                                        // the relaunch, so it runs on the handler after this call
                                        // returns.
                                        handler.post(CallbackRunnable(callbacks, token, 19))
                                        try {
                                            if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                                                // relaunch through the activity thread by reflection
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in the finally block so that the cleanup job
                                            // is queued even if the relaunch throws.
                                            handler.post(JobRunnable(application, callbacks, 16))
                                        }
                                        recreated = true
                                    }
                                }
                            } catch (th: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // This covers an unmet precondition, missing reflective fields, and any
                        // throw from the reflective path.
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            11 -> {
                val platformView = this.target as q_2
                platformView.g(false)
            }
            12 -> {
                val videoPreviewView = this.target as VideoPreviewView
                VideoPreviewView.a(videoPreviewView)
            }
            13 -> {
                val task = this.target as LoaderTask
                ((task.host as JniHost).jni as FlutterJNI).prefetchDefaultFontManager()
            }
            14 -> {
                val coroutineWorker = this.target as CoroutineWorker
                // Only when that value is a CancellationMarker is the b call made with null.
                if (coroutineWorker.q0.X is CancellationMarker) {
                    coroutineWorker.p0.b(null)
                }
            }
            15 -> {
                // The stream is handed straight to ExternalParser.a; nothing else happens here.
                ExternalParser.a((this.target as InputStream))
            }
            16 -> {
                val listener = this.target as NetworkTypeListener
                val bandwidthListener = listener.listenerRef.get() as BandwidthListener?
                if (bandwidthListener != null) {
                    val networkType = listener.observer.getNetworkType()
                    val meter = bandwidthListener.meter
                    synchronized(meter) {
                        val previousType = meter.networkType
                        // The meter resets only if it had no type yet or resets on every type
                        // change, and only if the type really changed or no country code is known
                        // yet.
                        if ((previousType == 0 || meter.resetOnNetworkTypeChange) &&
                            (previousType != networkType || meter.countryCode == null)
                        ) {
                            meter.networkType = networkType
                            // Types 0, 1 and 8 store the new type but skip the country lookup,
                            // estimate and counter reset.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.countryCode == null) {
                                    val context = meter.context
                                    val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // The network's country ISO is preferred; when it is empty or
                                    // missing, the default locale's country is used, both
                                    // upper-cased.
                                    meter.countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        TextCase.toUpper(networkCountryIso)
                                    } else {
                                        TextCase.toUpper(Locale.getDefault().country)
                                    }
                                }
                                // The estimate is reset to the starting value for the new network
                                // type before the sample is reported.
                                meter.bitrateEstimate = meter.initialBitrateFor(networkType)
                                val now = SystemClock.elapsedRealtime()
                                meter.notifyBandwidthSample(
                                    if (meter.streamCount > 0) (now - meter.sampleStartTimeMs).toInt() else 0,
                                    meter.sampleBytesTransferred,
                                    meter.bitrateEstimate
                                )
                                // Starts a new sample window at now with zeroed byte and time
                                // totals, so old traffic does not skew the next estimate.
                                meter.sampleStartTimeMs = now
                                meter.sampleBytesTransferred = 0L
                                meter.totalBytesTransferred = 0L
                                meter.totalElapsedTimeMs = 0L
                                val percentile = meter.percentileWindow
                                // Empties the percentile window and its ordering state, so
                                // estimates for the new network start fresh.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            17 -> {
                val defaultTimeBar = this.target as DefaultTimeBar
                defaultTimeBar.d(false)
            }
            18 -> {
                val playerControlView = this.target as PlayerControlView
                playerControlView.o()
            }
            19 -> {
                val playerView = this.target as PlayerView
                playerView.invalidate()
            }
            20 -> {
                val view = this.target as View
                val service = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 asks for the soft keyboard with no extra show options.
                service.showSoftInput(view, 0)
            }
            21 -> {
                val ref = this.target as EditorRef
                (ref.second as Context).unregisterReceiver(ref.third as NoisyAudioReceiver)
            }
            22 -> {
                val receiver = this.target as NoisyAudioReceiver
                if (receiver.manager.receiverRegistered) {
                    // Only acts while the receiver is still registered, so a broadcast that lands
                    // after unregistering changes nothing.
                    receiver.listener.player.updatePlayWhenReady(3, false)
                }
            }
            23 -> {
                val player = this.target as PlayerCore
                val holder = player.audioHolder
                // A new session id is generated on this thread and stored in the holder before the
                // holder's own handler is told.
                val sessionId: Int? = AudioManagers.get(player.context).generateAudioSessionId()
                holder.sixth = sessionId
                (holder.third as ThreadHandler).post(TaskRunnable(holder, sessionId, 11))
            }
            24 -> {
                // Shares this path with the secondary constructor.
                deliverMessage()
            }
            25 -> {
                val androidComposeView = this.target as AndroidComposeView
                androidComposeView.L1 = false
                val event = androidComposeView.D1!!
                // Any other pending event is a state error.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                androidComposeView.I(event)
            }
            26 -> {
                val frameTask = this.target as FrameTask
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    // The trace section is ended in finally, so begin and end stay paired even
                    // when the task throws.
                    frameTask.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            27 -> {
                val checker = this.target as SemanticsChangeChecker
                Trace.beginSection("measureAndLayout")
                try {
                    // Layout runs before the semantics check, so the check sees nodes from an
                    // up-to-date layout.
                    checker.view.v(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps finish; a throw in either leaves the flag set.
                checker.checkingForChanges = false
            }
            28 -> {
                val dispatcher = this.target as AnalyticsDispatcher
                val eventTime = dispatcher.currentEventTime()
                val action = EventAction(10)
                // The event is sent before the listeners are released, so they still receive it.
                dispatcher.sendEvent(eventTime, 1028, action)
                dispatcher.listeners.release()
            }
            else -> {
                val cameraDevice = this.target as CameraDevice
                // Every kind not matched above lands here and closes the camera device.
                cameraDevice.close()
            }
        }
    }
}
