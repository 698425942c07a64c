// Stand-in for androidx.core's ActivityRecreator runnable (kind 16) that unregisters its lifecycle check from the application.
package jobs

import android.app.Application

class JobRunnable(private val application: Application, private val callbacks: Application.ActivityLifecycleCallbacks, kind: Int) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callbacks)
}
