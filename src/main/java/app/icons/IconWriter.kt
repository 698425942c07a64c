/*
 * Renders drawables into WEBP files, and picks out one package's cached icon files by their name
 * prefix.
 */
package app.icons

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileFilter

/** Writes app icons as WEBP files. */
object IconWriter {
    /** Draws [drawable] at its own size (1 px at least) and writes it to [file]. */
    @JvmStatic
    fun writeWebp(drawable: Drawable, file: File) {
        // A drawable with no intrinsic size reports -1, so maxOf keeps the bitmap at least 1 by 1;
        // a 48 by 48 icon stays 48 by 48.
        val bitmap = Bitmap.createBitmap(maxOf(1, drawable.intrinsicWidth), maxOf(1, drawable.intrinsicHeight), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        // use closes the stream even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
    }
}

/** The cached icon files of one package: "<packageName>_<lastUpdateTime>.webp". */
class PackageIconFilter(private val packageName: String) : FileFilter {
    /**
     * The trailing underscore prevents matches on longer names: filter "com.a" accepts
     * "com.a_5.webp" but not "com.ab_5.webp".
     */
    override fun accept(file: File) = file.name.startsWith(packageName + "_")
}
