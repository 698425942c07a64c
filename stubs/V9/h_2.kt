// Stand-in for the Flutter engine's MethodChannel.Result.
package V9

interface h_2 {
    fun success(result: Any?)
    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    fun notImplemented()
}
