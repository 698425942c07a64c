// Stand-ins for Coil's ImageLoader and RealImageLoader (files and content Uris decoded with BitmapFactory, through the disk cache).
package loader

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.disklru.DiskLruCache
import app.disklru.DiskLruEntry
import app.util.SwitchingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path
import request.Defaults
import request.ErrorResult
import request.ImageRequest
import request.ImageResult
import request.SuccessResult
import size.ContentMeasurer
import size.resolve
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException

interface ImageConfig

class ImageConfigImpl(private val context: Context, private val diskCache: DiskLruCache, @JvmField val defaults: Defaults) : ImageConfig {
    /** Resolves the size, reads the data (from the disk cache once it holds it) and decodes it; any failure is an ErrorResult. */
    suspend fun execute(request: ImageRequest): ImageResult {
        (request.target as? SwitchingCallback)?.onStart(util.Loader.resolveDrawable(request, request.drawable, request.drawableResId, request.defaults.drawable))
        // Nothing is kept in memory here, so every call reads and decodes again, where Coil's
        // ImageLoader first looks in its memory cache.
        return try {
            val size = (request.defined.sizeResolver as? ContentMeasurer)?.resolve() as O5.i_2? ?: O5.i_2.ORIGINAL
            val (bytes, cached) = withContext(Dispatchers.IO) { read(request.data) }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Both decodes run on the caller's dispatcher, since only read moves to
            // Dispatchers.IO, where Coil decodes on its own background dispatcher.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds, size) }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: throw IOException("Cannot decode ${request.data}")
            SuccessResult(BitmapDrawable(context.resources, bitmap), request, cached)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(null, request, e)
        }
    }

    /** The largest power of two that keeps both decoded sides at least the pixel size asked for. */
    private fun sampleSize(bounds: BitmapFactory.Options, size: O5.i_2): Int {
        val width = (size.a as? O5.a_2)?.a ?: return 1
        val height = (size.b as? O5.a_2)?.a ?: return 1
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        return sample
    }

    /** The data's bytes, and whether the disk cache already held them. */
    private fun read(data: Any?): Pair<ByteArray, Boolean> {
        // Only Uri, File and String data can be read here; anything else becomes an ErrorResult,
        // where Coil also maps other data such as drawable resource ids.
        val uri = when (data) {
            is Uri -> data
            is File -> Uri.fromFile(data)
            is String -> Uri.parse(data).let { if (it.scheme == null) Uri.fromFile(File(data)) else it }
            else -> throw IllegalArgumentException("Unsupported data: $data")
        }
        val key = MessageDigest.getInstance("MD5").digest(uri.toString().toByteArray()).joinToString("") { "%02x".format(it) }
        val fileSystem = diskCache.fileSystem
        val entry = synchronized(diskCache) { diskCache.entries.getOrPut(key) { DiskLruEntry(diskCache, key) } }
        entry.newSnapshot()?.use { return fileSystem.read(entry.cleanFiles[1] as Path) to true }
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("No stream for $uri")
        fileSystem.write(entry.dirtyFiles[0] as Path, uri.toString().toByteArray())
        fileSystem.write(entry.dirtyFiles[1] as Path, bytes)
        for (i in 0 until 2) fileSystem.atomicMove(entry.dirtyFiles[i] as Path, entry.cleanFiles[i] as Path)
        entry.lengths[0] = uri.toString().length.toLong()
        entry.lengths[1] = bytes.size.toLong()
        entry.readable = true
        return bytes to false
    }
}
