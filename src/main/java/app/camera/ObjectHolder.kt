/*
 * Holds one untyped target and one boolean flag, which separate groups of methods cast and read in
 * their own way: a StringBuilder for the comma-separated int visitor, a SparseBooleanArray key
 * builder that build seals, a ToolbarHost for menu callbacks, a synchronized future list for
 * capture monitoring, combining and cancelling, a TextDirectionAlgorithm for the RTL check, a
 * KeyEventTracker for a one-shot handled callback, a CharArrayBuilder for text and JSON output,
 * and an EventTransport for billing logs. The constructor chosen decides the target's type and the
 * flag's starting value. Each instance therefore works only with the methods matching that target;
 * any other call fails with a ClassCastException. The flag's meaning changes per group:
 * first-value marker, sealed marker, reentrancy guard, monitoring switch, RTL fallback,
 * called-once guard or skip-logging switch.
 */
package app.camera

import adapters.FunctionAdapter
import adapters.KeyboardDispatcher

import assertions.StateAssertions

import capture.CombinedCaptureCallback

import characteristics.CharacteristicsWrapper

import common.ExecutorSource

import completer.CompleterFuture

import flags.FlagGroup

import futures.FutureChains
import futures.ImmediateFuture
import futures.ListFuture

import intvisit.IntSource
import intvisit.IntVisitor

import jsonescape.JsonEscapes

import jsonwriter.CharArrayBuilder

import keyevents.KeyEventTracker

import listenable.ObservableFuture

import logevents.LogEvent
import logevents.Priority

import logtransport.EventTransport

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.util.SparseBooleanArray
import android.view.KeyEvent

import com.google.android.gms.internal.play_billing.h2_2
import com.google.android.gms.internal.play_billing.o0_2

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

import menu.AuthResponse
import menu.MenuModel

import textdirection.TextDirectionAlgorithm

import toolbar.ToolbarHost

/**
 * Holder whose target and flag are shared by several unrelated callers;
 * each method casts the target to the type it works on.
 */
class ObjectHolder : IntVisitor, AuthResponse {

    @JvmField
    var flag = false

    @JvmField
    var target: Any? = null

    /**
     * Sets the flag, so for a StringBuilder target accept writes no separator before the first
     * value; visiting 1, 2, 3 yields "1, 2, 3".
     */
    constructor(target: Any?) {
        this.target = target
        flag = true
    }

    // The boolean argument is not stored; the flag stays false.
    constructor(target: Any?, ignored: Boolean) {
        this.target = target
    }

    constructor() {
        // Starts an unsealed key builder: the flag is false, so addKey is allowed until build
        // runs.
        target = SparseBooleanArray()
    }

    constructor(flag: Boolean) {
        // The list is shared through this holder with RemoveListenerTask, combineFutures and
        // cancel, so it is wrapped as synchronized; the flag decides whether wrapCaptureCallback
        // monitors anything.
        target = Collections.synchronizedList(ArrayList<Any?>())
        this.flag = flag
    }

    /**
     * Passes the target as Any? so the two-argument constructor runs, then stores the flag that
     * isRtlContext falls back to.
     */
    constructor(algorithm: TextDirectionAlgorithm?, flag: Boolean) : this(algorithm as Any?, false) {
        this.flag = flag
    }

    constructor(unused: Int)

    override fun accept(source: IntSource?, value: Int) {
        val builder = target as StringBuilder
        // Only the first value finds the flag set; clearing it gives every later value a ", "
        // prefix.
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    val isEnabled: Boolean
        get() = flag

    fun addKey(item: Int) {
        // Keys may be added only before build has sealed the builder.
        StateAssertions.checkState(!flag)
        (target as SparseBooleanArray).append(item, true)
    }

    fun build(): FlagGroup {
        StateAssertions.checkState(!flag)
        // Seals the builder, so a later addKey or build fails checkState; FlagGroup receives the
        // array itself.
        flag = true
        return FlagGroup(target as SparseBooleanArray)
    }

    override fun onPanelClosed(menu: MenuModel, closing: Boolean) {
        val host = target as ToolbarHost
        // The flag guards against reentry: if dismissing popups or the window callback closes the
        // panel again, the nested call sees the flag set and does nothing.
        if (!flag) {
            flag = true
            host.decorToolbar.toolbar.dismissPopupMenus()
            host.windowCallback.onPanelClosed(108, menu)
            flag = false
        }
    }

    fun wrapCaptureCallback(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
        // With monitoring off, the caller's callback is returned unchanged.
        if (flag) {
            // Each monitored capture gets a RequestListener whose future joins the shared list,
            // and a RemoveListenerTask holding this holder is registered as a listener on that
            // future's delegate.
            val requestListener = RequestListener(0)
            val monitor = requestListener.future as CompleterFuture
            (target as MutableList<CompleterFuture>).add(monitor)
            Log.d("RequestMonitor", "RequestListener $requestListener monitoring $this")
            val removal = RemoveListenerTask(this, requestListener, monitor, 0)
            val executor = ExecutorSource.direct()
            monitor.delegate.addListener(removal, executor)
            // The combined callback lists the request listener first, then the caller's callback,
            // which may be null.
            val list = Arrays.asList<CameraCaptureSession.CaptureCallback?>(requestListener, callback)
            return CombinedCaptureCallback(list)
        }
        return callback
    }

    fun combineFutures(): ObservableFuture {
        val futures = target as List<ObservableFuture>
        // An empty list yields the shared ImmediateFuture.EMPTY instead of building a ListFuture.
        return when(futures.isEmpty()) {
            true -> ImmediateFuture.EMPTY
            else -> {
                // ArrayList(futures) takes a snapshot, so futures added to the shared list
                // afterwards are not part of this combination.
                FutureChains.nonCancellationPropagating(FutureChains.transform(ListFuture(ArrayList(ArrayList(futures)), false, ExecutorSource.direct()), FunctionAdapter(TaskCallback(0), 15), ExecutorSource.direct()))
            }
        }
    }

    fun isRtlContext(str: CharSequence?, i: Int): Boolean {
        // i is the number of leading characters to scan and must lie between 0 and str.length.
        if (str == null || i < 0 || str.length - i < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = target as TextDirectionAlgorithm?
        if (algorithm == null) {
            return isEnabled
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = no strong character seen yet
        var state = 2
        var index = 0
        while (index < i && state == 2) {
            val directionality = Character.getDirectionality(str[index])
            // Java directionality codes: left-to-right (0) and LRE/LRO (14, 15) count as
            // left-to-right; right-to-left (1), Arabic (2) and RLE/RLO (16, 17) count as
            // right-to-left. Scanning stops at the first such character, so for "abc" 'a' gives
            // state 1 and the result is false.
            state = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled
        }
    }

    fun clearFlag() {
        flag = false
    }

    fun onKeyEventHandled(handled: Boolean) {
        check(!flag) { "The onKeyEventHandledCallback should be called exactly once." }
        flag = true
        val tracker = target as KeyEventTracker
        // Several callbacks share one tracker. Each one lowers the pending count and ORs in its
        // result. Only the last callback, and only if none reported handled, passes the event to
        // the dispatcher's unhandled path. With two callbacks both returning false, the second
        // sees remaining 0 and forwards the event.
        val remaining = tracker.pendingCount - 1
        tracker.pendingCount = remaining
        tracker.handled = tracker.handled or handled
        if (remaining == 0 && !tracker.handled) {
            (tracker.dispatcher as KeyboardDispatcher).onUnhandled(tracker.keyEvent as KeyEvent?)
        }
    }

    fun appendByte(value: Byte) {
        (target as CharArrayBuilder).append(value.toLong().toString())
    }

    fun appendChar(value: Char) {
        val builder = target as CharArrayBuilder
        // Reserves one slot at the current end, then writes into the buffer directly and advances
        // size.
        builder.ensureCapacity(builder.size, 1)
        (builder.buffer as CharArray)[builder.size++] = value
    }

    fun appendInt(value: Int) {
        (target as CharArrayBuilder).append(value.toLong().toString())
    }

    fun appendLong(value: Long) {
        (target as CharArrayBuilder).append(value.toString())
    }

    fun appendString(value: String) {
        (target as CharArrayBuilder).append(value)
    }

    fun appendShort(value: Short) {
        (target as CharArrayBuilder).append(value.toLong().toString())
    }

    // Copies the value in one pass; from the first character that needs escaping on,
    // the rest is rewritten with escapes.
    fun appendJsonString(value: String) {
        val builder = target as CharArrayBuilder
        // Room for the value plus both quotes; escapes later grow the buffer as they are written.
        val needed = value.length + 2
        builder.ensureCapacity(builder.size, needed)
        val chars = builder.buffer as CharArray
        val start = builder.size
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        // The raw copy assumes nothing needs escaping; the loop below checks the copied chars and
        // stops at the first one the marker table flags.
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        for (index in first until end) {
            val c = chars[index]
            val markers = JsonEscapes.ESCAPE_MARKERS
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                var position = index
                val valueLength = value.length
                // Restarts at the same char in the source string (index - first) and overwrites
                // the copy from that position on.
                for (charIndex in index - first until valueLength) {
                    // Two free slots cover a backslash escape; longer replacement strings check
                    // capacity again before they are copied.
                    builder.ensureCapacity(position, 2)
                    val charAt = value[charIndex]
                    val escapeMarkers = JsonEscapes.ESCAPE_MARKERS
                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 writes the full replacement from ESCAPE_STRINGS; any other
                            // nonzero marker is written as a backslash followed by the marker
                            // value as a char.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapes.ESCAPE_STRINGS[charAt.code]!!
                                builder.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(builder.buffer as CharArray, position, 0, escaped.length)
                                builder.size = escaped.length + position
                                position = builder.size
                                continue
                            }
                            val buffer = builder.buffer as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            builder.size = position
                            continue
                        }
                    }
                    (builder.buffer as CharArray)[position] = charAt
                    position++
                }
                builder.ensureCapacity(position, 1)
                (builder.buffer as CharArray)[position] = '"'
                builder.size = position + 1
                return
            }
        }
        // Nothing needed escaping, so the closing quote goes right after the copy; appending abc
        // at size 0 writes five chars and leaves size 5.
        chars[end] = '"'
        builder.size = end + 1
    }

    fun noop() {

    }

    fun cancel() {
        // Works on a copy, so the loop is unaffected if the shared list changes while futures are
        // cancelled with interruption allowed.
        val queue = LinkedList(target as List<ObservableFuture>)
        while (!queue.isEmpty()) {
            val future = queue.poll()
            Objects.requireNonNull(future)
            future.cancel(true)
        }
    }

    override fun onMenuOpened(menu: MenuModel?): Boolean {
        (target as ToolbarHost).windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun skip() {

    }

    fun logBillingEvent(event: h2_2) {
        // A set flag marks failed logging setup, so the event is dropped and only a message is
        // written.
        if (flag) {
            o0_2.g("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Any Throwable from scheduling is caught and reported, so a logging failure never reaches
        // the caller.
        try {
            (target as EventTransport).schedule(LogEvent(event, Priority.DEFAULT, null), TaskCallback(29))
        } catch (e: Throwable) {
            o0_2.g("BillingLogger", "logging failed.")
        }
    }

    companion object {
        @JvmStatic
        fun hasAeMode6(cameraInfo: CharacteristicsWrapper): Boolean {
            // API levels up to 34 return false without reading characteristics.
            if (Build.VERSION.SDK_INT <= 34) {
                return false
            }
            // A missing mode array counts the same as one without mode 6.
            val availableAeModes = cameraInfo.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) as IntArray?
            if (null != availableAeModes) {
                for (mode in availableAeModes) {
                    if (mode == 6) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
