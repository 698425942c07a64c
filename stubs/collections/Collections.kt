// Stand-ins for kotlin's toList and emptyList under the readable names the code uses.
package collections

object CollectionUtils {
    fun snapshot(list: List<String>): List<String> = list.toList()
}

class EmptyCollection private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Any?> = emptyList()
    }
}
