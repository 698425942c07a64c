// Stand-ins for Compose runtime: MutableState (o0_2), MutableFloatState (c0_2), the runner block (E0_2), MonotonicFrameClock (Y) and RecomposerInfo (X_2, b removes it from the running set).
package K0

interface o0_2 : a1_2

interface c0_2

interface E0_2 : Function3<Any?, Any?, Any?, Any?>

interface Y

class X_2 {
    companion object {
        @JvmStatic
        fun b(info: X_2) {
            while (true) {
                val current = F0_2.y.getValue() as Q0.b_2
                val updated = current.remove(info)
                if (current === updated || F0_2.y.j(current, updated)) return
            }
        }
    }
}
