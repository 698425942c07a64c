// Stand-ins for androidx.lifecycle's LiveData (G_2: f observes forever, i removes), MediatorLiveData's Source (H_2: its LiveData X and observer Y) and Observer (J_2).
package androidx.lifecycle

open class G_2 {
    @JvmField val observers = ArrayList<Any?>()

    fun f(observer: Any?) {
        observers.add(observer)
    }

    fun i(observer: Any?) {
        observers.remove(observer)
    }
}

class H_2(@JvmField val X: G_2, @JvmField val Y: K.f_2)

interface J_2
