// Stand-ins for emoji2: the span callback (n_2), an emoji's metadata (v_2, c its flags), its span (w_2), the spannable copy it is set on (y_2) and a merged runnable (h_2; kind 3 tells a font callback why its request failed).
package X2

import android.text.Spannable

interface n_2 {
    fun m(charSequence: CharSequence, n: Int, n2: Int, metadata: v_2): Boolean
    fun c(): Any?
}

class v_2(@JvmField var c: Int)

class w_2(@JvmField val metadata: v_2)

class y_2(spannable: Spannable) : Spannable by spannable

class h_2(private val target: Any?, private val value: Int, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) (target as a8.b_2).onTypefaceRequestFailed(value)
    }
}
