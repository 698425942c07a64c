// Stand-ins for Compose UI's Android platform pieces: the component callbacks of its vector and resource caches, the frame scheduler and its callbacks, the text-input session and host, the focus search in a view tree, and the wrapped composition with its view-tree owners.
package platform

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** The vector cache's callbacks: they keep the configuration last seen. */
class ConfigurationCallbacks : ComponentCallbacks2 {
    @JvmField val configuration = Configuration()

    /**
     * Keeps only the configuration; Compose's callbacks also prune the vector cache on a change
     * and clear it on low memory or trim.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = configuration.setTo(newConfig)

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}

/** The resource-id cache's callbacks: any change empties the cache. */
class ResourceCallbacks : ComponentCallbacks2 {
    @JvmField val cache = HashMap<Any?, Any?>()

    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()

    override fun onLowMemory() = cache.clear()

    override fun onTrimMemory(level: Int) = cache.clear()
}

interface FrameCallback : Choreographer.FrameCallback

class FrameScheduler {
    @JvmField val lock = Any()
    @JvmField val callbacks = ArrayList<FrameCallback>()
}

class InputSessionScope(@JvmField val target: text.InputTarget, @JvmField val onDispose: handlers.HostLambda) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val connections = runtime.ItemVector()
}

class TextInputHost {
    @JvmField val sessionState = SessionState()

    class SessionState {
        @JvmField val activeRequest = AtomicReference<Any?>()
        @JvmField val pending = Job()
    }
}

object ViewFinder {
    /** The first view in [view]'s subtree that [matcher] accepts, leaving out the child [skip]. */
    @JvmStatic
    fun find(view: View, matcher: (View) -> Boolean, skip: View?): View? {
        if (matcher(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child !== skip) find(child, matcher, null)?.let { return it }
            }
        }
        return null
    }
}

class ViewTreeOwners(@JvmField val lifecycleOwner: androidx.lifecycle.x_2)

class CompositionHost {
    @JvmField var content: Any? = null

    fun setContent(content: Any?) {
        this.content = content
    }
}

class WrappedHost(@JvmField val original: CompositionHost) {
    @JvmField var disposed = false
    @JvmField var lastContent: functions.ComposableContent? = null
    @JvmField var addedLifecycle: androidx.lifecycle.Lifecycle? = null
}

class ContentSetter(@JvmField val host: WrappedHost, @JvmField val content: functions.ComposableContent, kind: Int)
