// Stand-ins for WorkManager's constraint trackers: their log tag (e_2.a) and a tracker (lock c, listeners d, current state e; c() reads the system state, e() starts tracking, f() stops it).
package v5

object e_2 {
    @JvmField val a = "ConstraintTracker"
}

class ConstraintTracker(@JvmField var systemState: Any?) {
    @JvmField val c = Any()
    @JvmField val d = LinkedHashSet<Any?>()
    @JvmField var e: Any? = null
    @JvmField var tracking = false

    fun c(): Any? = systemState

    fun e() {
        tracking = true
    }

    fun f() {
        tracking = false
    }
}
