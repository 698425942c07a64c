// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: its registry (q0), started (X) and resumed (Y) counts, and whether pause (Z) and stop (o0) were sent.
package androidx.lifecycle

class N_2(@JvmField val q0: r_2) {
    @JvmField var X = 0
    @JvmField var Y = 0
    @JvmField var Z = false
    @JvmField var o0 = false
}
