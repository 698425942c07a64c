// Stand-in for Compose runtime's EndOfChain marker (a) of a persistent ordered set.
package R0

class b_2 private constructor() {
    companion object {
        @JvmField val a = b_2()
    }
}
