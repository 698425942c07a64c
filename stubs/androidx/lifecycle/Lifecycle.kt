// Stand-ins for androidx.lifecycle's Lifecycle, its State and Event, LifecycleCoroutineScopeImpl, ViewModel, SavedStateHandle, ViewTreeLifecycleOwner and LifecycleOwner (x_2).
package androidx.lifecycle

enum class p_2 { ON_RESUME, ON_PAUSE, ON_STOP }

abstract class Lifecycle {
    abstract val currentState: State

    enum class State {
        /**
         * STARTED and RESUMED are missing in this stub; androidx.lifecycle places them above
         * CREATED.
         */
        DESTROYED, INITIALIZED, CREATED;

        fun isAtLeast(state: State) = this >= state
    }
}

class r_2(private val state: Lifecycle.State) : Lifecycle() {
    @JvmField val observers = ArrayList<Any>()

    override val currentState get() = state

    fun a(observer: Any) {
        observers.add(observer)
    }

    fun addObserver(observer: Any) = a(observer)

    /** The events handled (handleLifecycleEvent, f), in order. */
    @JvmField val events = ArrayList<p_2>()

    fun f(event: p_2) {
        events.add(event)
    }

    fun b(): Lifecycle.State = state

    fun c(observer: Any) {
        observers.remove(observer)
    }
}

class s_2(@JvmField val X: r_2)

abstract class d0_2

class T_2(@JvmField val values: MutableMap<String, Any?>)

/** ViewTreeLifecycleOwner: the owner set on each view. */
object W_2 {
    private val owners = java.util.WeakHashMap<android.view.View, Any?>()

    @JvmStatic fun i(view: android.view.View, owner: Any?) {
        owners[view] = owner
    }
}

interface x_2 {
    val lifecycle: r_2
}
