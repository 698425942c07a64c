// Stand-ins for androidx.lifecycle's Lifecycle, its State and Event, and LifecycleCoroutineScopeImpl.
package androidx.lifecycle

enum class p_2 { ON_RESUME }

enum class q_2 { DESTROYED, INITIALIZED }

class r_2(private val state: q_2) {
    @JvmField val observers = ArrayList<Any>()

    fun a(observer: Any) {
        observers.add(observer)
    }

    fun b(): q_2 = state
}

class s_2(@JvmField val X: r_2)
