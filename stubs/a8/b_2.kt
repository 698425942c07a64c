// Stand-in for a8.b_2 as its callers use it: androidx.core's font request callback (a typeface retrieved, or the reason there is none) that also holds the canvas of Compose's draw context (Y).
package a8

import android.graphics.Typeface

open class b_2(@JvmField val Y: Any? = null) {
    open fun onTypefaceRetrieved(typeface: Typeface) {}

    open fun onTypefaceRequestFailed(reason: Int) {}
}
