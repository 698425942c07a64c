// Stand-in for kotlin's checkNotNull message outline: gives the message the exception then carries.
package errors

object Errors {
    @JvmStatic fun report(message: String): String = message
}
