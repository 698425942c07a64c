// Stand-in for kotlin's listOf(element) under the readable name the code uses.
package util

object ListFactory {
    @JvmStatic
    fun singletonOf(element: Any?): List<Any?> = listOf(element)
}
