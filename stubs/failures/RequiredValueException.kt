// Stand-in for the IllegalStateException of kotlin's checkNotNull.
package failures

class RequiredValueException : IllegalStateException("Required value was null.")
