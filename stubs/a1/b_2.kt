// Stand-in for a merged WorkManager close action (kind 6): removes the listener from the controller's tracker, which stops tracking when none is left.
package a1

class b_2(@JvmField val controller: u5.c_2, @JvmField val listener: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val tracker = controller.a
        synchronized(tracker.c) {
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) tracker.f()
        }
    }
}
