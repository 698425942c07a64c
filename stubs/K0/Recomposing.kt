// Stand-ins for Compose runtime: MutableState (o0_2), MutableFloatState (c0_2), the runner block (E0_2, with clearing and filling a frame's lists: b, e), MonotonicFrameClock (Y), RecomposerInfo (X_2, b removes it from the running set) and DisposableEffectScope (J_2).
package K0

interface o0_2 : a1_2

interface c0_2

interface E0_2 : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /** clearRecompositionState. */
        @JvmStatic fun b(recomposer: F0_2, toRecompose: MutableList<*>, toReconcile: MutableList<*>, changes: MutableList<*>, pending: Z.I_2, abandoned: Z.I_2, tracker: Z.I_2, remembered: Z.I_2) {
            toRecompose.clear()
            toReconcile.clear()
            changes.clear()
            listOf(pending, abandoned, tracker, remembered).forEach { it.b() }
        }

        /** fillToInsert: the recomposer's awaiting inserts move to [inserts]. */
        @JvmStatic fun e(inserts: MutableList<Any?>, recomposer: F0_2) {
            inserts.clear()
            synchronized(recomposer.b) {
                inserts.addAll(recomposer.awaitingInsert)
                recomposer.awaitingInsert.clear()
            }
        }
    }
}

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

class J_2
