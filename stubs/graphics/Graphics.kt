// Stand-ins for Compose graphics: the Android image bitmap, a colour filter (a platform one), a Painter under another name and a range event.
package graphics

import android.graphics.Bitmap

class AndroidImageBitmap(@JvmField val bitmap: Bitmap)

class ColorFilter(@JvmField val nativeFilter: android.graphics.ColorFilter)

abstract class Painter : painter.Painter()

class RangeEvent
