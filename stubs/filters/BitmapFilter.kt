// Stand-in for the barcode scanner plugin's image filter: the colours inverted, so light codes on dark ground read as dark on light.
package filters

import android.graphics.Bitmap

object BitmapFilter {
    @JvmStatic
    fun filter(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        for (i in pixels.indices) pixels[i] = (pixels[i] and 0xff000000.toInt()) or (pixels[i].inv() and 0xffffff)
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}
