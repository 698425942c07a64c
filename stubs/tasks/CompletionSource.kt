// Stand-in for Play services' TaskCompletionSource: keeps the first result or exception set on it.
package tasks

class CompletionSource {
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set
    var isComplete = false
        private set

    /**
     * Ignores a second result, where Play services' setResult throws.
     */
    fun complete(value: Any?) = settle(value, null)

    fun fail(error: Exception) = settle(null, error)

    /** trySetResult under its shrunk name. */
    fun d(value: Any?) = complete(value)

    private fun settle(value: Any?, error: Exception?) {
        if (isComplete) return
        result = value
        exception = error
        isComplete = true
    }
}
