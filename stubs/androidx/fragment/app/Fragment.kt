// Stand-in for androidx's Fragment (shrunk G_2): lifecycle callbacks its subclasses extend, and c, the activity it is attached to.
package androidx.fragment.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.io.FileDescriptor
import java.io.PrintWriter

typealias Fragment = G_2

open class G_2 {
    var activity: Activity? = null

    fun c(): Activity? = activity

    /**
     * The callbacks are empty in this stub; androidx's Fragment callbacks do work of their own,
     * and subclasses must call super.
     */
    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onStop() {}

    open fun onDestroy() {}

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
}
