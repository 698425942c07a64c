// Stand-in for androidx.core's font request callback: a typeface retrieved, or the reason there is none.
package a8

import android.graphics.Typeface

abstract class b_2 {
    abstract fun onTypefaceRetrieved(typeface: Typeface)

    abstract fun onTypefaceRequestFailed(reason: Int)
}
