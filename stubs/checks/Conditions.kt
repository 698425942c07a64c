// Stand-in for Play services' Preconditions.checkArgument: an IllegalArgumentException with the message when the condition fails.
package checks

object Conditions {
    @JvmStatic
    fun ensure(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
