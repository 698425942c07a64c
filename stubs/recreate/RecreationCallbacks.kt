// Stand-in for androidx.core's ActivityRecreator lifecycle check: the activity being recreated and the token set once its relaunch is under way.
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * All callbacks are empty; androidx.core's check records its activity's start, pause and
 * destruction.
 */
class RecreationCallbacks(@JvmField val activity: Activity) : Application.ActivityLifecycleCallbacks {
    @JvmField var currentlyRecreatingToken: Any? = null

    override fun onActivityCreated(activity: Activity, state: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
