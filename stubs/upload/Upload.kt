// Stand-ins for Coil's strong memory cache (find and store), its key and its cached value, only passed along.
package upload

import android.graphics.Bitmap

class UploadRequest

class Transform

interface ImageUploader {
    fun findTransform(request: UploadRequest?): Transform?

    fun upload(request: UploadRequest?, bitmap: Bitmap?, map: Map<*, *>?)
}
