// Stand-ins for AndroidX core's ViewCompat: the window-insets listener (I_2.l) and the insets-animation callbacks kept per view (S_2).
package u2

import android.view.View

object I_2 {
    @JvmStatic fun l(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

object S_2 {
    @JvmField val a = java.util.WeakHashMap<View, Any?>()

    @JvmStatic fun o(view: View, callback: Any?) {
        // This only stores the callback, while ViewCompat installs it on the view.
        a[view] = callback
    }
}
