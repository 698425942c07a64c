/*
 * Gives one class many unrelated jobs, each stored in the two untyped slots primary and secondary,
 * with the constructor that ran deciding what those slots hold. Each method casts the slots to the
 * types its own job expects. A method therefore works only on an instance built by the matching
 * constructor; on any other instance the casts throw ClassCastException. The jobs include storing
 * an installation record as a JSON file, tracking camera use-case state in an insertion-ordered
 * map, matching buffered touch events by timestamp, building view transforms, converting
 * credential JSON, and seeking through buffered stream bytes. Some methods fill a null slot on
 * first use (getDataFile, getBackendFactory, m), and later calls reuse what they stored.
 */
package app.core

import Db.T_2

import F6.K_2
import F6.t_2
import F6.v_2
import F6.x_2

import J.M0_2
import J.P0_2
import J.z0_2

import K7.C0_2
import K7.I0_2

import Q7.B_2
import Q7.E_2

import X2.w_2
import X2.y_2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import c0.B0_2

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import common.JsonBuilders

import d1.F_2
import d1.O_2

import ha.C_2

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.PriorityQueue
import java.util.concurrent.Executor

import json.ObjectBuilder

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import mc.L_2

import o0.N_2

import org.json.JSONException
import org.json.JSONObject

import v1.I_2
import v1.e0_2

import app.camera3.Q_2

/**
 * Each interface override serves a single job and reads the slots as that job's constructor left
 * them, so an override only makes sense on an instance of the matching kind.
 */
class MultiTypeHolder : B9.b_2, H1.d_2, IntercomStatusCallback, mc.l, Q6.b_2, X2.n_2, e9.a_2, U7.a_2, mc.h_2,
    I3.i_2, ra.c_2, e0_2, M.c_2 {

    /**
     * Every constructor sets kind, but only get() and the two branching constructors read it; the
     * other methods assume the caller picked the right instance.
     */
    @JvmField val kind: Int

    /**
     * Holds the main object of the current job, or null until a lazy method fills it; scrollBy and
     * m replace it after construction.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the helper object of the current job; getBackendFactory and scrollBy replace it after
     * construction.
     */
    @JvmField var secondary: Any? = null

    /**
     * The argument order is the reverse of the (first, second, kind) constructor: first goes to
     * secondary and second to primary. Swapping the two constructors changes which field each method
     * reads.
     */
    constructor(kind: Int, first: Any?, second: Any?, ignored: Boolean) {
        this.kind = kind
        this.secondary = first
        this.primary = second
    }

    /**
     * Both slots start null, which is the state that m and getDataFile test for before they fill
     * primary.
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * getDependentWorkIds queries the database kept in primary; secondary wraps the same instance
     * in an adapter.
     */
    constructor(impl: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = impl
        this.secondary = WorkDatabaseAdapter(impl, 0)
    }

    /**
     * d uses strategies[0] first and falls back to the E_2 instance kept in secondary when the
     * result is still too long.
     */
    constructor(strategies: Array<e9.a_2>) {
        this.kind = 14
        this.primary = strategies
        this.secondary = E_2(10)
    }

    constructor(messenger: ja.b_2) {
        this.kind = 23
        // The handler captures this before primary is set; the channel is stored first and only
        // then given the handler.
        val handler = Z2.i_2(this, 25)
        val channel = ra.p_2(messenger, "flutter/platform_views_2", ra.u_2.a, null)
        this.primary = channel
        channel.b(handler)
    }

    /**
     * The map is a LinkedHashMap, so the use-case listing methods return entries in the order the
     * names were first added; the camera id in primary only appears in log text.
     */
    constructor(cameraId: String) {
        this.kind = 5
        this.secondary = LinkedHashMap<String, M0_2>()
        this.primary = cameraId
    }

    constructor(processor: p5.e_2, workTaskExecutor: com.google.firebase.messaging.t_2) {
        this.kind = 22
        this.primary = processor
        this.secondary = workTaskExecutor
    }

    /**
     * k and l reuse the buffer in secondary on every seek, so the two must not run at the same
     * time on one instance.
     */
    constructor(timestampAdjuster: q3.t_2) {
        this.kind = 21
        this.primary = timestampAdjuster
        this.secondary = q3.o_2()
    }

    /**
     * primary stays null so that getDataFile can build the file path lazily from the app kept in
     * secondary.
     */
    constructor(app: K8.g_2) {
        this.kind = 26
        this.secondary = app
    }

    /**
     * For kind 18, getString later looks up names within the resource package resolved here; for
     * any other kind the context goes into primary and secondary stays null, which
     * getBackendFactory treats as "backends not loaded yet".
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                k7.E_2.g(context)
                val resources = context.resources
                this.primary = resources
                this.secondary = resources.getResourcePackageName(2131951696)
            }
            else -> {
                this.secondary = null
                this.primary = context
            }
        }
    }

    constructor(source: A2.l) {
        this.kind = 2
        this.primary = source
        C0_2.a(F1.C_2(7))
        this.secondary = w8.e_2(3)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // pollTouchEvent uses these two: the array maps timestamps to events, and the queue
            // keeps the same timestamps in ascending order.
            16 -> {
                this.primary = LongSparseArray<MotionEvent>()
                this.secondary = PriorityQueue<Long>()
            }
            20 -> {
                // For kind 20 primary starts null, meaning scrollBy has no running job to cancel
                // on its first call.
                val spec: B0_2 = c0.e_2.j
                val zero = 0.0f
                this.secondary = c0.l(spec, zero, spec.a.invoke(zero) as c0.q_2, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            else -> {
                // Any other kind gets two empty SparseIntArrays; clear() resets only the primary
                // one.
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
        }
    }

    /**
     * primary is scratch space that computeViewTransform refills at every step; the two-int array
     * receives the window location of the root view.
     */
    constructor(fArr: FloatArray) {
        this.kind = 28
        this.primary = fArr
        this.secondary = IntArray(2)
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null

        @JvmStatic
        fun parseCreateResponse(holder: MultiTypeHolder, json: JsonObject): F6.p_2 {
            val rawId = json.get("rawId")!!.jsonPrimitive.contentOrNull
            val attachment = json.get("authenticatorAttachment")!!.jsonPrimitive.contentOrNull
            val type = json.get("type")!!.jsonPrimitive.contentOrNull
            val id = json.get("id")!!.jsonPrimitive.contentOrNull
            val response = json.get("response")!!.jsonObject
            val clientDataJson = response.get("clientDataJSON")!!.jsonPrimitive.contentOrNull
            val attestationObject = response.get("attestationObject")!!.jsonPrimitive.contentOrNull
            val transportsElement = response.get("transports")!!
            val transportsArray: JsonArray? = if (transportsElement is JsonArray) transportsElement else null
            // A transports value that is not an array throws IllegalArgumentException from
            // jsonArray.
            if (transportsArray == null) {
                transportsElement.jsonArray
                throw NullPointerException()
            }
            val capacity = Na.n_2.m(transportsArray, 10)
            val transports = ArrayList<String?>(capacity)
            for (transport in transportsArray) {
                // Each transport entry must be a JSON primitive; a number or boolean is kept as
                // its text.
                transports.add(transport.jsonPrimitive.contentOrNull)
            }
            val authenticatorData = response.get("authenticatorData")!!.jsonPrimitive.contentOrNull
            val publicKeyAlgorithm = response.get("publicKeyAlgorithm")!!.jsonPrimitive.long
            val publicKey = response.get("publicKey")!!.jsonPrimitive.contentOrNull
            val attestationResponse = F6.n_2(
                clientDataJson,
                attestationObject,
                transports,
                authenticatorData,
                publicKeyAlgorithm,
                publicKey
            )
            val extensionResults = json.get("clientExtensionResults")!!.jsonObject
            val credPropsElement = extensionResults.get("credProps")
            val credProps: F6.l?
            if (credPropsElement != null) {
                val rk = credPropsElement.jsonObject.get("rk")!!
                credProps = F6.l(rk.jsonPrimitive.boolean)
            } else {
                credProps = null
            }
            val prfElement = extensionResults.get("prf")
            val prf: F6.j_2?
            if (prfElement != null) {
                val rk = prfElement.jsonObject.get("rk")!!
                prf = F6.j_2(rk.jsonPrimitive.boolean)
            } else {
                prf = null
            }
            val extensions = F6.h_2(credProps, prf)
            // The username falls back to the literal "username" when the key is missing or holds
            // JSON null.
            var username = "username"
            val usernameElement = json.get("username")
            if (usernameElement != null) {
                val value = usernameElement.jsonPrimitive.contentOrNull
                if (value != null) {
                    username = value
                }
            }
            return F6.p_2(rawId, attachment, type, id, attestationResponse, extensions, username)
        }

        @JvmStatic
        fun createOptionsToJson(holder: MultiTypeHolder, options: K_2): String {
            val builder = ObjectBuilder()
            JsonBuilders.put(builder, "challenge", options.challenge)
            JsonBuilders.putJsonObject(builder, "rp", x_2(options, 0))
            JsonBuilders.putJsonObject(builder, "user", x_2(options, 1))
            JsonBuilders.putJsonArray(builder, "pubKeyCredParams", x_2(options, 2))
            JsonBuilders.put(builder, "timeout", options.timeout)
            JsonBuilders.put(builder, "attestation", options.attestation)
            JsonBuilders.putJsonArray(builder, "excludeCredentials", x_2(options, 3))
            JsonBuilders.putJsonObject(builder, "authenticatorSelection", x_2(options, 4))
            JsonBuilders.putJsonObject(builder, "extensions", x_2(options, 5))
            return JsonObject(builder.content).toString()
        }

        @JvmStatic
        fun parseGetResponse(holder: MultiTypeHolder, json: JsonObject): v_2 {
            val attachment = json.get("authenticatorAttachment")!!.jsonPrimitive.contentOrNull
            val id = json.get("id")!!.jsonPrimitive.contentOrNull
            val rawId = json.get("rawId")!!.jsonPrimitive.contentOrNull
            val response = json.get("response")!!.jsonObject
            val clientDataJson = response.get("clientDataJSON")!!.jsonPrimitive.contentOrNull
            val authenticatorData = response.get("authenticatorData")!!.jsonPrimitive.contentOrNull
            val signature = response.get("signature")!!.jsonPrimitive.contentOrNull
            val userHandle = response.get("userHandle")!!.jsonPrimitive.contentOrNull
            val assertionResponse = t_2(clientDataJson, authenticatorData, signature, userHandle)
            val type = json.get("type")!!.jsonPrimitive.contentOrNull
            val usernameElement = json.get("username")
            val username = usernameElement?.let { it.jsonPrimitive.contentOrNull } ?: "username"
            return v_2(attachment, id, rawId, assertionResponse, type, username)
        }

        @JvmStatic
        fun getOptionsToJson(holder: MultiTypeHolder, options: F6.d_2): String {
            val builder = ObjectBuilder()
            JsonBuilders.put(builder, "challenge", options.challenge)
            JsonBuilders.put(builder, "rpId", options.rpId)
            JsonBuilders.putJsonArray(builder, "allowCredentials", app.compose.ActionLambda(options, 6))
            JsonBuilders.put(builder, "timeout", options.timeout)
            JsonBuilders.put(builder, "userVerification", options.userVerification)
            return JsonObject(builder.content).toString()
        }

        /* Counts the groups of size span filled by count items, including a trailing partial group. */
        @JvmStatic
        fun countGroups(count: Int, span: Int): Int {
            // Trace for count 5 and span 2: position reaches 2 twice, giving two groups, and ends
            // at 1. Since 1 + 1 is not greater than 2, the result is 2. With span 1 or more,
            // position resets on reaching span and ends between 0 and span-1, so the final check
            // adds nothing. The position > span branch and the extra group only occur when span is
            // 0 or less: there each item counts a group and one more is added at the end.
            var position = 0
            var groups = 0
            for (index in 0 until count) {
                if (++position == span) {
                    groups++
                    position = 0
                } else if (position > span) {
                    groups++
                    position = 1
                }
            }
            return if (position + 1 > span) groups + 1 else groups
        }
    }

    /**
     * Writes the JSON to a temporary file in the files directory and then renames it onto the data
     * file, so the data file is replaced as a whole. The key names must match the ones
     * readInstallation looks up.
     */
    fun writeInstallation(installation: s9.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", installation.a)
            json.put("Status", installation.b.ordinal)
            json.put("AuthToken", installation.c)
            json.put("RefreshToken", installation.d)
            json.put("TokenCreationEpochInSecs", installation.f)
            json.put("ExpiresInSecs", installation.e)
            json.put("FisError", installation.g)
            val app = this.secondary as K8.g_2
            app.a()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            FileOutputStream(file).use { stream ->
                stream.write(json.toString().toByteArray(charset("UTF-8")))
            }
            // A failed rename is turned into an IOException, the same path taken by a failed
            // write.
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Only primary is cleared; secondary keeps its entries.
     */
    fun clear() {
        (this.primary as SparseIntArray).clear()
    }

    /**
     * An unknown name gives false. Otherwise the result is the e flag of the stored entry.
     */
    fun isUseCaseAttached(name: String): Boolean {
        val map = this.secondary as LinkedHashMap<String, M0_2>
        if (!map.containsKey(name)) {
            return false
        }
        return (map.get(name) as M0_2).e
    }

    fun onFontRequestResult(result: r2.e_2) {
        // Both outcomes are handed to the executor, so the callback runs wherever that executor
        // runs tasks, not on the calling thread.
        val executor = this.secondary as mc.a_2
        val callback = this.primary as a8.b_2
        val status = result.b
        // Status 0 passes the typeface on; any other status passes the status code on instead.
        if (status == 0) {
            val typeface: Typeface = result.a
            executor.execute(M.h_2(callback, typeface, 24))
            return
        }
        executor.execute(X2.h_2(callback, status, 3))
    }

    /**
     * Events older than the requested timestamp are dropped from both structures, then the
     * matching one is taken out. Trace: with queue {10, 20, 30} and timestamp 20, 10 is removed
     * from the array, 20 is polled, the event for 20 is returned, and 30 stays for later. A
     * timestamp with no stored event returns null.
     */
    fun pollTouchEvent(motionEventTimestampHolder: C_2): MotionEvent? {
        val timestamp = motionEventTimestampHolder.a
        val longSparseArray = this.primary as LongSparseArray<MotionEvent>
        val priorityQueue = this.secondary as PriorityQueue<Long>
        while (!priorityQueue.isEmpty() && priorityQueue.peek() < timestamp) {
            longSparseArray.remove(priorityQueue.poll())
        }
        if (!priorityQueue.isEmpty() && priorityQueue.peek() == timestamp) {
            priorityQueue.poll()
        }
        val motionEvent: MotionEvent? = longSparseArray.get(timestamp)
        longSparseArray.remove(timestamp)
        return motionEvent
    }

    /**
     * Reads the whole data file in 16 KB chunks. A missing or unreadable file, or malformed JSON,
     * gives an empty JSONObject, so every field falls back: strings to null, times to 0, and
     * status to ATTEMPT_MIGRATION.
     */
    fun readInstallation(): s9.b_2 {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val defaultStatus = s9.d_2.ATTEMPT_MIGRATION
        // The stored status is used as an index into s9.d_2.values(); a value outside that range
        // throws ArrayIndexOutOfBoundsException.
        val status = json.optInt("Status", defaultStatus.ordinal)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreation = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val builder = s9.a_2()
        // Defaults are set first, including bits 2 and 1 of h. The values read from the file then
        // overwrite them, and the same bits are set again before build.
        builder.f = 0L
        builder.h = (builder.h.toInt() or 2).toByte()
        builder.b(defaultStatus)
        builder.e = 0L
        builder.h = (builder.h.toInt() or 1).toByte()
        builder.a = fid
        builder.b(s9.d_2.values()[status])
        builder.c = authToken
        builder.d = refreshToken
        builder.f = tokenCreation
        val flags = (builder.h.toInt() or 2).toByte()
        builder.e = expiresIn
        builder.h = (flags.toInt() or 1).toByte()
        builder.g = fisError
        return builder.a()
    }

    fun stopWork(workSpecId: p5.j_2, reason: Int) {
        (this.secondary as com.google.firebase.messaging.t_2).p(b8.e_2(this.primary as p5.e_2, workSpecId, false, reason))
    }

    /**
     * Recurses to the root before handling the current view, so offsets are folded into transform
     * from the top down. The root contributes its negative scroll and its window location; each
     * child contributes its negative scroll and its left/top. Each view's own matrix is applied
     * last, and only when it is not the identity. The tmp array is shared, but it is refilled only
     * after the recursive call returns, so no level overwrites another level's data.
     */
    fun computeViewTransform(view: View, transform: FloatArray) {
        val tmp = this.primary as FloatArray
        val parent = view.parent
        if (parent is View) {
            computeViewTransform(parent, transform)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            F_2.d(tmp)
            F_2.f(tmp, scrollX, scrollY)
            I_2.r(transform, tmp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            F_2.d(tmp)
            F_2.f(tmp, left, top)
            I_2.r(transform, tmp)
        } else {
            val location = this.secondary as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            F_2.d(tmp)
            F_2.f(tmp, scrollX, scrollY)
            I_2.r(transform, tmp)
            val windowX = location[0].toFloat()
            val windowY = location[1].toFloat()
            F_2.d(tmp)
            F_2.f(tmp, windowX, windowY)
            I_2.r(transform, tmp)
        }
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            O_2.x(matrix, tmp)
            I_2.r(transform, tmp)
        }
    }

    fun scrollBy(delta: Float, density: R1.c_2, scope: CoroutineScope) {
        // Deltas at or below the density-scaled threshold are ignored and nothing is launched.
        if (delta <= density.V(N_2.a)) {
            return
        }
        val snapshot = B_2.o()
        val readObserver: Function1<Any?, Any?>? = if (snapshot != null) snapshot.e() else null
        // The snapshot state is switched for the reads below, and the finally block restores it
        // even if the state update or the launch throws.
        val previous = B_2.r(snapshot)
        try {
            val current = ((this.secondary as c0.l).Y.getValue() as Number).toFloat()
            // Any earlier job is cancelled before the state is replaced, so at most one job from
            // this instance drives the value at a time.
            val job = this.primary as Job?
            if (job != null) {
                job.cancel(null)
            }
            val state = this.secondary as c0.l
            // If q0 is set, the new state continues from the current value minus delta; otherwise
            // a new state starts at -delta.
            if (state.q0) {
                this.secondary = c0.e_2.l(state, current - delta, 0.0f, 30)
            } else {
                this.secondary = c0.l(c0.e_2.j, -delta, null, 60)
            }
            this.primary = scope.launch(block = B6.s_2(this, null, 16) as suspend CoroutineScope.() -> Unit)
        } finally {
            B_2.t(snapshot, previous, readObserver)
        }
    }

    override fun J(e: Throwable) {
    }

    /**
     * Names that are not already present are ignored. The e and f flags are copied from the old
     * entry so that new settings keep its state, and put on an existing key keeps its place in the
     * LinkedHashMap order.
     */
    fun updateUseCase(name: String, config: z0_2, options: P0_2, spec: J.k_2, list: List<Any?>) {
        val map = this.secondary as LinkedHashMap<String, M0_2>
        if (!map.containsKey(name)) {
            return
        }
        val updated = M0_2(config, options, spec, list)
        val existing = map.get(name) as M0_2
        updated.e = existing.e
        updated.f = existing.f
        map.put(name, updated)
    }

    /**
     * Moves forward with l until the character at the new index is not whitespace. Reaching -1 or
     * the end of the text returns -1. Trace: in "a  b", a boundary at index 1 or 2 is skipped
     * because those are spaces, and 3 is returned.
     */
    override fun a(i: Int): Int {
        var index = i
        val charSequence = this.primary as CharSequence
        do {
            index = (this.secondary as B8.p_2).l(index)
            if (index == -1 || index == charSequence.length) {
                return -1
            }
        } while (Character.isWhitespace(charSequence[index]))
        return index
    }

    /**
     * Moves backward with q until the character just before the index is not whitespace; reaching
     * index 0 or -1 returns -1.
     */
    override fun b(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as B8.p_2).q(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    override fun c(): Any? {
        return this.primary as y_2?
    }

    /**
     * Arrays of 1024 or fewer elements are returned unchanged. The loop range 0 until 1 consults
     * only strategies[0], so the array must hold at least one entry. If the result is still over
     * 1024, the E_2 fallback in secondary trims it.
     */
    override fun d(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = this.primary as Array<e9.a_2>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.d(elements)
        }
        if (trimmed.size > 1024) {
            return (this.secondary as E_2).d(trimmed)
        }
        return trimmed
    }

    /**
     * Reads the text from the value and decodes it with the deserializer in primary, using the
     * Json instance held by the converter.
     */
    override fun e(o: Any?): Any? {
        val value = o as T_2
        val converter = this.secondary as x9.c_2
        val deserializer = this.primary as DeserializationStrategy<*>
        val text = value.j()
        return (converter.Y as Json).decodeFromString(deserializer, text)
    }

    override fun f(view: View, transform: FloatArray) {
        // transform goes through F_2.d before the walk, so values already in it do not carry into
        // the result.
        F_2.d(transform)
        computeViewTransform(view, transform)
    }

    /**
     * Like b, but the character tested is the one at the returned index itself, and only -1 stops
     * the walk.
     */
    override fun g(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as B8.p_2).q(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index]))
        return index
    }

    override fun get(): Any {
        // Kind 1 builds a C9.d_2 from the provider's value and the coroutine context. Every other
        // kind builds a V6.i_2 from the value in primary, the provider in secondary, and new B_2
        // and Q7.A_2 instances.
        when (kind) {
            1 -> {
                val source = (this.primary as La.a_2).get() as z9.b_2
                val context = (this.secondary as B9.c_2).X as CoroutineContext
                return C9.d_2(source, context)
            }
            else -> {
                val first = B_2(6)
                val second = Q7.A_2(6)
                val value = (this.primary as La.a_2).get()
                val provider = this.secondary as La.a_2
                val config = value as V6.k_2
                val defaults = V6.a_2.f
                return V6.i_2(first, second, defaults, config, provider)
            }
        }
    }

    override fun h(obj: Any?) {
        (this.primary as ja.f_2).a((((this.secondary as ReplyHolder).target as CodecHolder).codec as ra.l).a(obj))
    }

    override fun i(task: U7.i_2): Any? {
        val rpc = this.primary as g7.b_2
        val data = this.secondary as Bundle
        // A task that did not succeed is returned unchanged; a successful task is also returned
        // unchanged unless its result bundle holds "google.messenger".
        if (!task.j()) {
            return task
        }
        val result: BaseBundle? = task.g() as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            // In that case the same data bundle is sent again through rpc.a and the new task is
            // chained with k.
            rpc.a(data).k(g7.h_2.Z, g7.d_2.o0)
        } else {
            task
        }
    }

    /**
     * Like a, but the character tested is the one before the index, and only -1 stops the walk.
     */
    override fun j(i: Int): Int {
        var index = i
        do {
            index = (this.secondary as B8.p_2).l(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.primary as CharSequence)[index - 1]))
        return index
    }

    /* Scans the buffered bytes for the pack header whose timestamp is closest to the target time. */
    override fun k(input: I3.o_2, targetTime: Long): I3.h_2 {
        val position = input.getPosition()
        // At most 20000 bytes from the current position are examined, fewer near the end of the
        // input.
        val bytesToSearch = Math.min(20000L, input.getLength() - position).toInt()
        val buffer = this.secondary as q3.o_2
        buffer.C(bytesToSearch)
        input.n(buffer.a, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastTimestampOffset = -1
        // The sentinel -9223372036854775807L marks "no timestamp yet", both here and in the value
        // returned by p4.y_2.c.
        var lastTimestamp = -9223372036854775807L
        while (buffer.a() >= 4) {
            if (N3.b_2.a(buffer.a, buffer.b) != 442) {
                buffer.G(1)
                continue
            }
            buffer.G(4)
            val clockReference = p4.y_2.c(buffer)
            if (clockReference != -9223372036854775807L) {
                val time = (this.primary as q3.t_2).b(clockReference)
                // If the very first timestamp found is already past the target, the result has
                // type -1 with that time and the start position. Otherwise the result points back
                // to the previous timestamped pack.
                if (time > targetTime) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return I3.h_2(-1, time, position)
                    }
                    return I3.h_2(0, -9223372036854775807L, position + lastTimestampOffset)
                }
                // A pack whose time is within 100000 below the target is close enough to stop at.
                // Trace: with target 1000000 and pack times 500000 then 950000, the second one is
                // returned, at its offset just past the clock field.
                if (time + 100000L > targetTime) {
                    val offset = position + buffer.b
                    return I3.h_2(0, -9223372036854775807L, offset)
                }
                lastTimestampOffset = buffer.b
                lastTimestamp = time
            }
            val limit = buffer.c
            // Skips the rest of the pack: 9 bytes, then stuffing whose length is taken from the
            // low three bits of the next byte, then an optional block with code 443, then packets
            // until the next pack or a non-start code. Running short of data jumps to the buffer
            // limit.
            run skipPack@{
                if (buffer.a() < 10) {
                    buffer.F(limit)
                } else {
                    buffer.G(9)
                    val stuffingLength = buffer.t() and 7
                    if (buffer.a() < stuffingLength) {
                        buffer.F(limit)
                    } else {
                        buffer.G(stuffingLength)
                        if (buffer.a() >= 4) {
                            if (N3.b_2.a(buffer.a, buffer.b) == 443) {
                                buffer.G(4)
                                val headerLength = buffer.z()
                                if (buffer.a() < headerLength) {
                                    buffer.F(limit)
                                    return@skipPack
                                }
                                buffer.G(headerLength)
                            }
                            while (buffer.a() >= 4) {
                                val startCode = N3.b_2.a(buffer.a, buffer.b)
                                if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                    break
                                }
                                buffer.G(4)
                                if (buffer.a() < 2) {
                                    buffer.F(limit)
                                    break
                                }
                                val packetLength = buffer.z()
                                // A packet length that runs past the buffered data is capped at
                                // the buffer limit.
                                buffer.F(Math.min(buffer.c, buffer.b + packetLength))
                            }
                        } else {
                            buffer.F(limit)
                        }
                    }
                }
            }
            lastPackEnd = buffer.b
        }
        // With no pack close enough, the result has type -2 with the last timestamp seen and the
        // end position of the last pack; with no timestamps at all, the constant I3.h_2.d is
        // returned.
        if (lastTimestamp != -9223372036854775807L) {
            return I3.h_2(-2, lastTimestamp, position + lastPackEnd)
        }
        return I3.h_2.d
    }

    override fun l() {
        // Empties the search buffer by pointing it at a zero-length array.
        val buffer = this.secondary as q3.o_2
        val empty: ByteArray = q3.u_2.c
        buffer.D(empty, empty.size)
    }

    override fun m(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        metadata: X2.v_2
    ): Boolean {
        // When bit 4 of metadata.c is set, nothing is added and the call still returns true.
        if ((metadata.c and 4) > 0) {
            return true
        }
        // The text is wrapped only on the first call: a Spannable is used as it is, anything else
        // is copied into a SpannableString. Later calls add spans to that same object, even if
        // they pass different text.
        if (this.primary == null) {
            this.primary = y_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = w_2(metadata)
        (this.primary as y_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun onFailure(call: mc.e_2, e: Throwable) {
        // The failure and the callback are handed to the executor X, so the callback runs off the
        // calling thread.
        val executor: Executor = (this.secondary as mc.m_2).X
        val callback = this.primary as mc.h_2
        executor.execute(A.h_2(this, callback, e, 14))
    }

    override fun onResponse(call: mc.e_2, response: L_2) {
        // Mirrors onFailure, with the response in place of the error and a different selector
        // value passed to A.h_2.
        val executor: Executor = (this.secondary as mc.m_2).X
        val callback = this.primary as mc.h_2
        executor.execute(A.h_2(this, callback, response, 13))
    }

    override fun onSuccess() {
        (this.primary as V9.h_2).success("User updated")
    }

    fun getBackendFactory(name: String?): CctBackendFactory? {
        // The metadata is read once, on the first call; secondary changes from null to the parsed
        // map, and later calls only look names up in it. When the metadata cannot be read, an
        // empty map is cached, so lookups return null without trying again.
        if (this.secondary == null) {
            val context = this.primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val mutableMap = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys starting with "backend:" count. Trace: key
                    // "backend:a.b.Factory" with value "cct, x" maps both "cct" and "x" to
                    // "a.b.Factory"; blank parts are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trim = part.trim()
                            if (!trim.isEmpty()) {
                                mutableMap.put(trim, key.substring(8))
                            }
                        }
                    }
                }
                backends = mutableMap
            }
            this.secondary = backends
        }
        // An unknown name returns null before any reflection happens.
        val className = (this.secondary as Map<*, *>).get(name) as String? ?: return null
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor; each
            // reflection failure is logged and leads to the null at the end.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (classNotFoundException: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", classNotFoundException)
        } catch (illegalAccessException: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", illegalAccessException)
        } catch (instantiationException: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", instantiationException)
        } catch (noSuchMethodException: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", noSuchMethodException)
        } catch (invocationTargetException: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", invocationTargetException)
        }
        return null
    }

    /**
     * Collects entries whose f and e flags are both set, in map insertion order, and logs their
     * names together with the camera id.
     */
    fun getActiveAttachedUseCases(): J.y0_2 {
        val useCaseStates = J.y0_2()
        val activeAndAttachedUseCaseNames = ArrayList<String>()
        for (entry in (this.secondary as LinkedHashMap<String, M0_2>).entries) {
            val attachState = entry.value
            if (attachState.f && attachState.e) {
                val useCaseName = entry.key
                useCaseStates.a(attachState.a)
                activeAndAttachedUseCaseNames.add(useCaseName)
            }
        }
        I0_2.c(
            "UseCaseAttachState",
            "Active and attached use case: $activeAndAttachedUseCaseNames for camera: ${this.primary as String?}"
        )
        return useCaseStates
    }

    /**
     * Same as getActiveAttachedUseCases but filters on e alone.
     */
    fun getAllUseCases(): J.y0_2 {
        val useCaseStates = J.y0_2()
        val usecaseNames = ArrayList<String>()
        for (entry in (this.secondary as LinkedHashMap<String, M0_2>).entries) {
            val attachState = entry.value
            if (attachState.e) {
                useCaseStates.a(attachState.a)
                usecaseNames.add(entry.key)
            }
        }
        I0_2.c("UseCaseAttachState", "All use case: $usecaseNames for camera: ${this.primary as String?}")
        return useCaseStates
    }

    /**
     * Returns an unmodifiable view over a newly built list, so later changes to the map do not
     * show through it.
     */
    fun getActiveUseCaseConfigs(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for (entry in (this.secondary as LinkedHashMap<String, M0_2>).entries) {
            if (entry.value.e) {
                list.add(entry.value.a)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Same filter as getActiveUseCaseConfigs, but collects each entry's b instead of a.
     */
    fun getActiveUseCaseIds(): Collection<Any?> {
        val list = ArrayList<Any?>()
        for (entry in (this.secondary as LinkedHashMap<String, M0_2>).entries) {
            if (entry.value.e) {
                list.add(entry.value.b)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Double-checked initialisation under the instance lock builds the file at most once. The file
     * name includes the value of app.d(), so each app gets its own file.
     */
    fun getDataFile(): File {
        if (this.primary == null) {
            synchronized(this) {
                if (this.primary == null) {
                    val app = this.secondary as K8.g_2
                    app.a()
                    val filesDir = app.a.filesDir
                    val name = "PersistedInstallation." + (this.secondary as K8.g_2).d() + ".json"
                    this.primary = File(filesDir, name)
                }
            }
        }
        return this.primary as File
    }

    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database: WorkDatabase = this.primary as WorkDatabase_Impl
        val statement = J4.m_2.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id takes the G(1) branch instead of binding it with h(1, id).
        if (id == null) {
            statement.G(1)
        } else {
            statement.h(1, id)
        }
        database.b()
        val cursor: Cursor = database.m(statement)
        // The cursor and the statement are both released in finally, even if reading a row throws.
        // A NULL column value is kept in the list as null.
        val list = try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            ids
        } finally {
            cursor.close()
            statement.f()
        }
        return list
    }

    fun getString(name: String): String? {
        val packageName = this.secondary as String?
        val resources = this.primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name, which becomes null here
        // instead of an exception.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    override fun onFailure(intercomError: IntercomError) {
        (this.primary as V9.h_2).error(
            intercomError.errorCode.toString(),
            intercomError.errorMessage,
            Ja.a_2.a(this.secondary as Ja.a_2, intercomError.errorCode, intercomError.errorMessage)
        )
    }

    override fun onSuccess(obj: Any?) {
        (this.secondary as w.y_2).B0.remove(this.primary as Q_2)
        val ordinal = (this.secondary as w.y_2).p0.ordinal
        if (ordinal != 1 && ordinal != 5) {
            if (ordinal != 6 && (ordinal != 7 || (this.secondary as w.y_2).w0 == 0)) {
                return
            }
            (this.secondary as w.y_2).u("Camera reopen required. Checking if the current camera can be closed safely.", null)
        }
        if ((this.secondary as w.y_2).B0.isEmpty()) {
            val camera = this.secondary as w.y_2
            if (camera.v0 != null) {
                camera.u("closing camera", null)
                (this.secondary as w.y_2).v0.close()
                (this.secondary as w.y_2).v0 = null
            }
        }
    }
}
