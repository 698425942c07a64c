/*
 * Wraps many unrelated roles in one class: the integer kind picks what the constructors put into
 * delegate, and each method casts delegate to the one type it needs. Calling a method that does
 * not match the instance's role fails with a ClassCastException. The roles are forwarding and
 * wrapping camera frames, converting scan-result parcels into value objects, and searching a list
 * of compat entries. Other roles keep a versioned store state updated by compare-and-set, encode
 * consent sources, release a latch, log install results, finish a billing result activity, send
 * crash reports, route log messages and map text positions. getState and setState share one state
 * flow, and the consent methods share one enum map; construction must come before any other call.
 */
package app.camera.wrapper

import dispatch.DeferredCall

import listeners.StatusListener

import imaging.ImageFrame
import imaging.ImageReaderSource
import imaging.TransformInfo
import imaging.WrappedImageFrame

import app.image.CollectingFlow
import app.image.SizeSource

import text.OffsetBounds

import camera.CaptureCallback
import camera.CaptureConfig
import camera.CompatEntry
import camera.ConfigSnapshot
import camera.ImageAvailableListener
import camera.ListenableSource
import camera.MutableConfig
import camera.Tags

import mapping.PositionMapper

import parcel.BitmapMetadata
import parcel.ScanParcel
import parcel.TaskUtils

import upload.ImageUploader
import upload.Transform
import upload.UploadRequest

import state.StateCollector

import core.ConsentSource
import core.ConsentType
import core.EventSink
import core.FrameDetails
import core.Registry
import core.Service

import datastore.Closed
import datastore.Failed
import datastore.Loaded
import datastore.NotLoaded
import datastore.Pending
import datastore.StoreState

import billing.ProductEntry
import billing.UploadClient

import tasks.CancelListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskHandle
import tasks.ThenStep

import crash.CrashModule
import crash.ReportController

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.ResultReceiver
import android.util.Log
import android.util.Size
import android.view.Surface

import androidx.appcompat.widget.f1_2
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.profileinstaller.ProfileInstallReceiver

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.play_billing.B_2

import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation

import flow.FlowOps

import kotlinx.coroutines.flow.MutableStateFlow

import model.SettingsInfo
import model.UrlInfo

import futures.CompletionCallback
import diagnostics.DiagnosticsListener
import scanning.ScanSource
import result.ActivityResultData
import result.ResultCallback
import info.AppInfo
import details.CodeInfo
import details.FileInfo
import details.Group
import details.LocationInfo
import details.MetadataInfo
import details.TypedValue
import base.ConfigHandle
import base.TimeValue
import meta.ImageMeta
import settings.AppSettings

class ObjectAdapter : ImageReaderSource, StatusListener, CompletionCallback, StateCollector, DiagnosticsListener,
    PositionMapper, CaptureCallback, ImageUploader, ScanSource,
    ResultCallback, SuccessListener, FailureListener, CancelListener, ThenStep {
    // Selects which role this instance plays and how the delegate is interpreted.
    @JvmField
    val kind: Int

    /**
     * Holds the role-specific object. Its type depends on kind and on the constructor used, and it
     * stays null for the kind-and-flag constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the default delegate for a kind. Kinds 3, 4, 8, 19, 22 and 26 get their own object,
     * and every other kind gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 22 starts the state flow at NotLoaded, so the first setState always replaces it.
        // Kind 26 uses a latch with count 1, so one countDown from onSuccess, onFailure or release
        // frees every waiter.
        this.delegate = when (kind) {
            3 -> MutableConfig.create()
            4 -> Registry(11)
            8 -> CopyOnWriteArrayList<Any>()
            19 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            22 -> MutableStateFlow<Any?>(NotLoaded.INSTANCE)
            26 -> CountDownLatch(1)
            else -> HashSet<Any>()
        }
    }

    /**
     * Copies the given list into a new ArrayList as kind 14, which is the list that hasInstanceOf,
     * findInstance, collectInstances and describeTypes search.
     */
    constructor(list: List<*>) {
        this.kind = 14
        this.delegate = ArrayList<Any?>(list)
    }

    /**
     * Only sets kind and leaves delegate null, so any method that casts delegate fails on this
     * instance.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 27 keeps the flag in an AtomicBoolean, so it can be read and changed across threads.
     */
    constructor(flag: Boolean) {
        this.kind = 27
        this.delegate = AtomicBoolean(flag)
    }

    /**
     * Looks up an entry of exactly this quirk class in the other adapter's list; delegate is null
     * when that list holds no such entry.
     */
    constructor(
        quirks: ObjectAdapter
    ) {
        this.kind = 1
        this.delegate = quirks.findInstance(
            CaptureSessionOnClosedNotCalledQuirk::class.java
        ) as CaptureSessionOnClosedNotCalledQuirk?
    }

    /**
     * Kind 6 wraps size, crop rectangle and rotation in a TransformInfo, and equals, hashCode and
     * toString compare and print that object.
     */
    constructor(size: Size, rect: Rect, rotation: Int) {
        this.kind = 6
        this.delegate = TransformInfo(size, rect, rotation)
    }

    /**
     * Stores only the crash module; the string argument is ignored. requestSettings reads the
     * module's controller.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        m: CrashModule,
        executor: String
    ) {
        this.kind = 28
        this.delegate = m
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.delegate = value
    }

    /**
     * Copies the entries into a fresh EnumMap, so later putConsent calls do not change the
     * caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 19
        this.delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            .apply { putAll(map) }
    }

    /**
     * Passes the delegate's image through wrapImage, so a null image gives null and any other
     * image gets its size and timestamp attached.
     */
    override fun acquireLatestImage(): ImageFrame? {
        return ObjectAdapter.wrapImage((delegate as I1_2).acquireLatestImage())
    }

    override fun acquireNextImage(): ImageFrame? {
        return ObjectAdapter.wrapImage((delegate as I1_2).w())
    }

    /**
     * Wraps the listener in a DeferredCall tagged 7 that also holds this adapter, and registers
     * that on the delegate with the given executor.
     */
    override fun addListener(
        listener: ImageAvailableListener?,
        executor: Executor?
    ) {
        (delegate as I1_2).o(
            DeferredCall(this, listener, 7),
            executor,
        )
    }

    /**
     * Passes the continuation straight through, so this returns whatever FlowOps.first gives for
     * the first value collected from the size flow.
     */
    override fun collectState(continuation: Continuation<Any?>?): Any? {
        return FlowOps.first(
            CollectingFlow(
                (delegate as SizeSource).sizeFlow,
                0,
            ),
            continuation
        )
    }

    /**
     * Requires a non-empty list whose products share one type, then replaces delegate with the
     * value from B_2.o(list).
     */
    fun validateProducts(list: ArrayList<ProductEntry>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet = HashSet<String>()
        for (product in list) {
            // Products of type play_pass_subs are left out of the check. For example, subs plus
            // play_pass_subs passes, but subs plus inapp throws.
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType)
            }
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        delegate = B_2.o(list)
    }

    override fun close() {
        (delegate as I1_2).close()
    }

    /**
     * Ignores the throwable and closes the wrapped frame.
     */
    override fun closeOnError(e: Throwable) {
        (delegate as ImageFrame).close()
    }

    override fun flush() {
        (delegate as I1_2).b()
    }

    /**
     * A null parcel field gives null. Start and end times are each wrapped in a TimeValue with
     * false, and a missing time stays null.
     */
    override fun getAppInfo(): AppInfo? {
        val info = (delegate as ScanParcel).appInfo ?: return null
        val start = info.start
        val end = info.end
        return AppInfo(
            info.title, info.summary, info.description, info.place, info.owner,
            if (start == null) null else TimeValue(start.raw, false),
            if (end != null) TimeValue(end.raw, false) else null,
        )
    }

    /**
     * Builds the smallest rectangle covering every point.
     * Null points give null. An empty array leaves the sentinels, giving
     * Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    override fun getBounds(): Rect? {
        val points = (delegate as ScanParcel).points ?: return null
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE

        var left: Int = Int.MAX_VALUE
        var top: Int = Int.MAX_VALUE

        // For the points (2,5) and (7,1), x gives left 2 and right 7 and y gives top 1 and bottom
        // 5, so the result is Rect(2, 1, 7, 5).
        for (point in points) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)

            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun getCodeInfo(): CodeInfo? {
        val parcel = (delegate as ScanParcel).codeInfo
        return if (parcel == null) {
            null
        } else {
            CodeInfo(parcel.primary, parcel.type, parcel.secondary, parcel.details)
        }
    }

    /**
     * Converts every part of the parcel's report. Null arrays become empty lists, and null
     * elements inside the arrays are skipped, so the lists can be shorter than the parcel arrays.
     */
    override fun getCrashReport(): f1_2? {
        val report =
            (delegate as ScanParcel).crashReport ?: return null
        val name = report.name

        var nameInfo: AppInfo? = null
        if (name != null) {
            nameInfo = AppInfo(
                name.formatted, name.phonetic, name.prefix,
                name.given, name.middle, name.family, name.suffix,
            )
        }
        val organization = report.organization
        val title = report.title
        val values = report.values
        val codes = report.codes
        val links = report.links
        val groups = report.groups


        val valueList: MutableList<TypedValue> = ArrayList<TypedValue>()
        if (values != null) {
            for (value in values) {
                if (value != null) {
                    valueList.add(TypedValue(value.value, value.type) )
                }
            }
        }

        val codeList: MutableList<CodeInfo> = ArrayList<CodeInfo>()
        if (codes != null) {
            for (code in codes) {
                if (code != null) {
                    codeList.add(CodeInfo(code.primary, code.type, code.secondary, code.details) )
                }
            }
        }

        // Links are wrapped with asList rather than filtered, so null links are kept, unlike
        // values, codes and groups.
        val stringList: List<String?> = if (links != null) links.asList() else ArrayList()


        val groupList: MutableList<Group> = ArrayList<Group>()
        if (groups != null) {
            for (group in groups) {
                if (group != null) {
                    groupList.add(Group(group.type, group.lines) )
                }
            }
        }

        return f1_2(nameInfo, organization, title, valueList, codeList, stringList, groupList)
    }

    override fun getData(): ByteArray? {
        return (delegate as ScanParcel).data
    }

    override fun getFileInfo(): FileInfo? {
        val parcel = (delegate as ScanParcel).fileInfo
        return if (parcel == null) {
            null
        } else {
            FileInfo(parcel.name, parcel.location)
        }
    }

    override fun getFormat(): Int {
        return (delegate as ScanParcel).format
    }

    override fun getHeight(): Int {
        return (delegate as I1_2).getHeight()
    }

    override fun getLocationInfo(): LocationInfo? {
        val parcel = (delegate as ScanParcel).locationInfo
        return if (parcel == null) null else LocationInfo(
            parcel.latitude,
            parcel.longitude,
        )
    }

    override fun getMaxBuffers(): Int {
        return (delegate as I1_2).q()
    }

    override fun getMaxImages(): Int {
        return (delegate as I1_2).a()
    }

    override fun getMetadataInfo(): MetadataInfo? {
        val parcel = (delegate as ScanParcel).metadataInfo
        return if (parcel == null) {
            null
        } else {
            MetadataInfo(parcel.type, parcel.name, parcel.value)
        }
    }

    override fun getMetadataInfoOrNull(): TypedValue? {
        val parcel = (delegate as ScanParcel).typedValue
        return if (parcel == null) {
            null
        } else {
            TypedValue(parcel.value, parcel.type)
        }
    }

    override fun getPath(): String? {
        return (delegate as ScanParcel).path
    }

    override fun getPayload(): String? {
        return (delegate as ScanParcel).payload
    }

    override fun getPoints(): Array<Point?>? {
        return (delegate as ScanParcel).points
    }

    override fun getRotation(): Int {
        return (delegate as ScanParcel).rotation
    }

    override fun getSettings(): SettingsInfo? {
        val parcel = (delegate as ScanParcel).settings
        return parcel?.let {
            SettingsInfo(
                it.category, it.givenName, it.middleName, it.familyName, it.sex, it.street, it.city, it.region,
                it.postalCode, it.number, it.issued, it.expires, it.born, it.country
            )
        }
    }

    override fun getSurface(): Surface? {
        return (delegate as I1_2).getSurface()
    }

    override fun getUrl(): UrlInfo? {
        val parcel = (delegate as ScanParcel).url
        return if (parcel == null) {
            null
        } else {
            UrlInfo(parcel.title, parcel.url, 8)
        }
    }

    override fun getWidth(): Int {
        return (delegate as I1_2).getWidth()
    }

    /**
     * Only valid for kind 22; it throws if the flow holds anything that is not a StoreState.
     */
    fun getState(): StoreState {
        return (delegate as MutableStateFlow<*>).value as StoreState
    }


    /**
     * The code obtained from the result's intent goes to the activity's ResultReceiver, when one
     * is set, together with the intent's extras.
     */
    override fun handleResult(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResultData
        val intent: Intent? = activityResult.intent
        val responseCode =
            com.google.android.gms.internal.play_billing.o0_2.d("ProxyBillingActivityV2", intent).a
        val receiver: ResultReceiver? = activity.Z
        receiver?.send(responseCode, intent?.extras)
        val resultCode = activityResult.resultCode
        // Logs when the activity result is not RESULT_OK (-1) or the billing code is not 0. For
        // example, result -1 with code 0 logs nothing, and result 0 with code 0 logs.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o0_2.g(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The activity is finished on every path, logged or not.
        activity.finish()
    }

    /**
     * Matches subclasses too, because isAssignableFrom accepts any entry whose class extends or
     * implements type.
     */
    fun hasInstanceOf(type: Class<*>): Boolean {
        return (delegate as ArrayList<*>).any { entry ->
            type.isAssignableFrom((entry as CompatEntry).javaClass)
        }
    }

    /**
     * Needs an exact class match, unlike hasInstanceOf and collectInstances, and returns the first
     * such entry in list order.
     */
    fun findInstance(type: Class<*>): CompatEntry? {
        for (element in delegate as ArrayList<*>) {
            val entry = element as CompatEntry
            if (entry.javaClass == type) {
                return entry
            }
        }
        return null
    }

    /**
     * Returns every entry assignable to type, in list order, as a new list; it is empty when none
     * match.
     */
    fun collectInstances(type: Class<*>): ArrayList<CompatEntry> {
        val list = ArrayList<CompatEntry>()
        for (element in delegate as ArrayList<*>) {
            val entry = element as CompatEntry
            if (type.isAssignableFrom(entry.javaClass)) {
                list.add(entry)
            }
        }
        return list
    }

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Reverses mapPositionForward. Positions before start are unchanged, those up to end - 1 lose
     * 1, those up to limit + 1 lose 2, and larger ones clamp to limit. With start 3, end 5 and
     * limit 8: 2 gives 2, 4 gives 3, 9 gives 7 and 12 gives 8.
     */
    override fun mapPositionBack(
        i: Int
    ): Int {
        val bounds = delegate as OffsetBounds
        return if (i <= bounds.start - 1) {
            i
        } else if (i <= bounds.end - 1) {
            i - 1
        } else {
            val limit = bounds.limit
            if (i <= limit + 1) {
                i - 2
            } else {
                limit
            }
        }
    }

    /**
     * Shifts positions past start by 1 and positions from end to limit by 2, and clamps the rest
     * to limit + 2. With start 3, end 5 and limit 8: 2 gives 2, 4 gives 5, 7 gives 9 and 20 gives
     * 10.
     */
    override fun mapPositionForward(
        i: Int
    ): Int {
        return if (i < (delegate as OffsetBounds).start) {
            i
        } else if (i < (delegate as OffsetBounds).end) {
            i + 1
        } else if (i <= (delegate as OffsetBounds).limit) {
            i + 2
        } else {
            (delegate as OffsetBounds).limit + 2
        }
    }

    /**
     * Kind 5 only casts the result and returns. Every other kind releases its latch, as onFailure
     * and release do.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                result as Void?
                return
            }

            else -> (delegate as CountDownLatch).countDown()
        }
    }

    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onStatus(i: Int) {
    }

    override fun release() {
        (delegate as CountDownLatch).countDown()
    }

    override fun findTransform(request: UploadRequest?): Transform? {
        return null
    }

    /**
     * An unknown code, including 9, logs an empty message. The code is stored on the receiver
     * after logging in every case.
     */
    override fun reportResultCode(
        code: Int,
        extra: Any?
    ) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log as errors, with extra cast to a Throwable. For example, code 7
        // logs RESULT_IO_EXCEPTION together with that throwable.
        if (code == 6 || code == 7 || code == 8) {
            Log.e(
                "ProfileInstaller",
                message, extra as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", message)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Reads the controller before the null check, so a kind-28 delegate is required even when the
     * settings are null.
     */
    override fun requestSettings(value: Any?): TaskHandle {
        val settings = value as AppSettings?
        val controller = (delegate as CrashModule).controller
        // Null settings return an already-finished task holding null instead of failing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskUtils.forResult(null)
        }
        // Starts sending pending reports and dispatching on the controller's executor, then passes
        // both tasks to TaskUtils.whenAll.
        return TaskUtils.whenAll(
            Arrays.asList(*arrayOf<PendingTask>(
                ReportController.sendPending(controller),
                controller.dispatcher.dispatch(controller.context.executor, null),
            )),
        )
    }

    /**
     * Retries until compareAndSet succeeds, so a concurrent change made between reading and
     * writing makes the loop read again.
     */
    fun setState(newState: StoreState) {
        val dataStore = delegate as MutableStateFlow<Any?>
        var value: Any?
        var next: StoreState
        // continue jumps to the while test with next still equal to value. That compareAndSet
        // writes the current state back onto itself, which keeps it and ends the loop unless the
        // state changed meanwhile.
        do {
            value = dataStore.value
            next = value as StoreState
            // Keeps a failed state or one whose version is not older; otherwise moves to newState.
            if (next !is Pending && next != NotLoaded.INSTANCE) {
                if (next !is Loaded) {
                    if (next is Failed) {
                        continue
                    }
                    if (next is Closed) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                if (newState.version <= next.version) {
                    continue
                }
            }
            // Reached for Pending, NotLoaded, or a Loaded state whose version is lower than
            // newState's. For example, Loaded at version 2 is replaced by a newState at version 3.
            next = newState
        } while (!dataStore.compareAndSet(value, next))
    }

    /**
     * Turns an integer into a consent source and stores it. Any value not listed becomes UNSET,
     * and a null type throws before the write.
     */
    fun putConsent(type: ConsentType?, i: Int) {
        val status = when (i) {
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            -30 -> ConsentSource.TCF
            else -> ConsentSource.UNSET
        }
        (delegate as EnumMap<ConsentType, ConsentSource>)[type!!] = status
    }

    /**
     * Kind 6 prints its TransformInfo and kind 19 prints the consent encoding; other kinds use the
     * default object text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> (delegate as TransformInfo).toString()
            19 -> {
                // The text starts with 1 and then appends one code per consent type in declaration
                // order. A type with no entry counts as UNSET, so the length is always one plus
                // the number of types.
                val sb = StringBuilder("1")
                ConsentType.values().forEach { type ->
                    val status = (delegate as EnumMap<ConsentType, ConsentSource>)[type]
                        ?: ConsentSource.UNSET
                    sb.append(status.code())
                }
                sb.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * The metadata comes from the same bitmap, and the map is cast without a check to string keys.
     */
    override fun upload(request: UploadRequest?, bitmap: Bitmap?, map: Map<*, *>?) {
        (delegate as UploadClient).send(
            request,
            bitmap, map as Map<String?, Any?>?,
            BitmapMetadata.of(bitmap),
        )
    }

    /**
     * For kind 6, two adapters are equal when their TransformInfo values are equal. An argument
     * that is not an ObjectAdapter is compared as null, which gives false.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            6 -> {
                (delegate as TransformInfo) == (other as? ObjectAdapter)?.delegate
            }
            else -> super.equals(other)
        }
    }

    /**
     * Matches equals, so equal kind-6 adapters share a hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            6 -> (delegate as TransformInfo).hashCode()
            else -> super.hashCode()
        }
    }

    override fun getCaptureConfig(): CaptureConfig? {
        throw NullPointerException()
    }

    /**
     * Only valid for kind 3; it wraps a snapshot of the mutable config together with the constant
     * 4.
     */
    fun toTask(): ConfigHandle? {
        return ConfigHandle(ConfigSnapshot.from(delegate as MutableConfig), 4)
    }

    /**
     * Picks a logger channel from level, then a log call from the number of arguments.
     */
    fun dispatchEvent(
        level: Int,
        message: String,
        args: List<*>,
        flagged: Boolean,
        detailed: Boolean
    ) {
        val dataStore = (delegate as EventSink).owner as Service
        Service.ensureActive(dataStore.logger)
        // Level 1 goes to verbose, 2 to error, 4 to debug, 5 to warning, and any other level to
        // info. For error and warning, flagged wins over detailed; for example, level 5 with
        // flagged false and detailed true picks warningDetailed.
        val channel = when (level - 1) {
            0 -> dataStore.logger.verbose
            1 -> if (flagged) dataStore.logger.errorFlagged else if (!detailed) dataStore.logger.error else dataStore.logger.errorDetailed
            3 -> dataStore.logger.debug
            4 -> if (flagged) dataStore.logger.warningFlagged else if (!detailed) dataStore.logger.warning else dataStore.logger.warningDetailed
            else -> dataStore.logger.info
        }

        // One to three arguments use the matching overload, and the three-argument form takes the
        // message first. No arguments or more than three log only the message, so extra arguments
        // are dropped.
        when (args.size) {
            1 -> channel.logWith(args[0], message)
            2 -> channel.logWithPair(args[0], args[1], message)
            3 -> channel.logWithTriple(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Stores the given source as is, with no integer mapping; a null type throws.
     */
    fun putConsentStatus(type: ConsentType?, flag: ConsentSource) {
        (delegate as EnumMap<ConsentType, ConsentSource>)[type!!] = flag
    }

    companion object {
        /**
         * Volatile, so a value written by one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: ObjectAdapter? = null

        /**
         * Returns a kind-3 adapter with an empty mutable config, after registering on the source a
         * DeferredCall tagged 1 that holds both the adapter and the source.
         */
        @JvmStatic
        fun fromListenable(s: ListenableSource): ObjectAdapter {
            val c = ObjectAdapter(3)
            s.addListener(DeferredCall(c, s, 1))
            return c
        }

        /**
         * Null stays null. Any other frame is wrapped with its own width and height and with
         * metadata that carries empty tags and the frame's timestamp.
         */
        @JvmStatic
        fun wrapImage(image: ImageFrame?): WrappedImageFrame? {
            return if (image == null) {
                null
            } else {
                WrappedImageFrame(
                    image, Size(
                        image.getWidth(), image.getHeight()),
                    ImageMeta(
                        FrameDetails(
                            null,
                            Tags.EMPTY,
                            image.getImageInfo().getTimestamp()
                        )
                    )
                )
            }
        }

        /**
         * Joins the simple class names of the adapter's entries with " | ". For example, entries
         * of classes A and B give "A | B", one entry gives just its name, and an empty list gives
         * an empty string.
         */
        @JvmStatic
        fun describeTypes(c: ObjectAdapter): String {
            val names = (c.delegate as ArrayList<*>).map { entry -> (entry as CompatEntry).javaClass.getSimpleName() }
            val sb = StringBuilder()
            val iterator = names.iterator()
            if (iterator.hasNext()) {
                while (true) {
                    sb.append(iterator.next())
                    if (!iterator.hasNext()) {
                        break
                    }
                    sb.append(" | ")
                }
            }
            return sb.toString()
        }
    }
}
