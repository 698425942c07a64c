/*
 * Wraps a single untyped owner value that one of several constructors sets, and each method casts
 * owner to the type it needs. A method therefore works only on an instance built with the matching
 * constructor, and any other owner throws ClassCastException. Sink errors are logged and forwarded
 * through a handler, image MIME types are mapped to a support value, and a coroutine block runs
 * with this instance's own cancellation exception absorbed.
 */
package app.camera3

import android.os.Handler
import app.vpn.MultiLambda
import com.telsara.ixravia.core.InvokeInterface
import D3.EditorRef
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import app.paging.B0_2

open class MediaSinkAdapter : y3.b_2, InvokeInterface, B9.b_2 {


    override fun get(): Any {
        return z9.Q_2((owner as B9.d_2).get() as z9.X_2)
    }

    @JvmField
    val owner: Any?

    constructor(value: Any?) {
        owner = value
    }

    override fun onResult(s: String?) {
        (owner as MultiLambda).invoke(s)
    }

    fun onAudioConfigChanged(l: B3.L_2?) {
    }

    fun getAudioTrack(): t3.a_2? {
        return null
    }

    constructor(j: L.j_2?) {
        // The argument is ignored, and owner starts as a counter at zero.
        owner = AtomicInteger(0)
    }


    fun getSink(): x3.c_2? {
        return owner as x3.c_2?
    }

    fun getCryptoType(): UUID? {
        return n3.e_2.a
    }

    fun getTrackType(): Int {
        return 1
    }


    fun onSinkError(e: Exception?) {
        q3.a_2.o(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e
        )
        val holder = (owner as w3.v_2).O1
        // When the holder has no handler, the error is only logged and not forwarded.
        val handler = holder.X as Handler?
        if (handler != null) {
            handler.post(
                w3.g_2(holder, e, 5)
            )
        }
    }

    constructor(z: Boolean) {
        val editorRef = EditorRef()
        editorRef.Y = this
        editorRef.X = z
        // Each instance gets its own mutex and a reference back to itself, so instances do not
        // share locking.
        editorRef.Z = kotlinx.coroutines.sync.Mutex()

        owner = editorRef
    }

    fun onAudioFormatChanged(
        l: B3.L_2?
    ) {
    }

    suspend fun runWithRetry(callback: B0.c_2?) {
        try {
            kotlinx.coroutines.coroutineScope(i5.i_2(this, callback, null, 17) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } catch (error: B0_2) {
            // Only swallow the exception when it was raised for this instance.
            if (error.X !== this) {
                throw error
            }
        }
    }


    constructor() {
        owner = v3.c_2(7)
    }

    /**
     * Returns the support level for the given format, based on its image sample MIME type.
     */
    open fun getImageFormatSupport(format: n3.o_2): Int {
        // Only MIME types that pass the check get a nonzero result.
        val sampleMimeType = format.n
        if (sampleMimeType != null && n3.E_2.j(sampleMimeType)) {
            val sdkInt = q3.u_2.a
            // For example, image/avif on SDK 33 matches its branch but skips the return, so it
            // falls through to the value built from 1 below.
            when (sampleMimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return u3.e_2.f(4, 0, 0, 0)
                }

                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return u3.e_2.f(4, 0, 0, 0)
                }

                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return u3.e_2.f(4, 0, 0, 0)
            }
            return u3.e_2.f(1, 0, 0, 0)
        }
        // A null or rejected MIME type yields the value built from 0.
        return u3.e_2.f(0, 0, 0, 0)
    }

    fun supportsMimeType(s: String?): Boolean {
        return false
    }
}
