// Stand-ins for Compose foundation's legacy text input: the InputMethodManager wrapper (n_2), the request's layout callback (b_2) and the input request (s_2).
package D0

import android.view.View

class n_2(@JvmField val a: View) {
    /** A held value, under the shrunk name another caller reads. */
    @JvmField var Y: Any? = null
}

class b_2(@JvmField val a: o_2?)

class s_2(@JvmField val a: View, @JvmField val b: b_2, @JvmField val c: n_2)
