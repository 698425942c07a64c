// Stand-ins for ML Kit's calendar-event, person-name and contact parcels inside the barcode parcel, Play services' Tasks.forResult and whenAll, and Coil's bitmap byte size, under the package name the code uses.
package parcel

import android.graphics.Bitmap
import base.TimeValue
import details.CodeInfo
import details.Group
import details.TypedValue
import java.util.concurrent.CompletableFuture
import tasks.PendingTask

class EventParcel(val title: String?, val summary: String?, val description: String?, val place: String?, val owner: String?, val start: TimeValue?, val end: TimeValue?)

class NameParcel(val formatted: String?, val phonetic: String?, val prefix: String?, val given: String?, val middle: String?, val family: String?, val suffix: String?)

class ContactParcel(
    val name: NameParcel?, val organization: String?, val title: String?, val values: Array<TypedValue?>?,
    val codes: Array<CodeInfo?>?, val links: Array<String?>?, val groups: Array<Group?>?,
)

object BitmapMetadata {
    @JvmStatic
    fun of(bitmap: Bitmap?) = bitmap?.allocationByteCount ?: 0
}

/**
 * In whenAll a failure is allOf's CompletionException around one cause; Play services' whenAll
 * fails with an ExecutionException that counts the failed tasks.
 */
object TaskUtils {
    @JvmStatic
    fun forResult(value: Any?) = PendingTask().apply { result.complete(value) }

    /** Completes with null once all [tasks] succeed, or fails with the first failure. */
    @JvmStatic
    fun whenAll(tasks: List<PendingTask>) = PendingTask().also { all ->
        CompletableFuture.allOf(*tasks.map { it.result }.toTypedArray()).whenComplete { _, e ->
            if (e == null) all.result.complete(null) else all.result.completeExceptionally(e)
        }
    }
}
