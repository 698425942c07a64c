/*
 * Abstract exception base that passes an optional message to Exception as a String.
 */
package app.errors

abstract class TypedError (
    type: String,
    message: CharSequence?
) : Exception(message?.toString()) {

    companion object {
        const val DEFAULT_CODE = 0
    }
}
