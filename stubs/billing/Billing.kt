// Stand-ins for Play Billing's product entry (its type) and Coil's weak memory cache (store a bitmap with its extras and byte size) under the names the code uses.
package billing

import android.graphics.Bitmap
import upload.UploadRequest

class ProductEntry(val productType: String)

fun interface UploadClient {
    fun send(request: UploadRequest?, bitmap: Bitmap?, extras: Map<String?, Any?>?, size: Int)
}
