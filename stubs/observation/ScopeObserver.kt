// Stand-in for Compose runtime's RecomposeScopeImpl: its flag bits.
package observation

class ScopeObserver {
    @JvmField var flags = 0

    fun setFlags(bits: Int) {
        flags = flags or bits
    }
}
