// Stand-in for CameraX's Logger: c logs at debug level, e at error level.
package K7

object I0_2 {
    @JvmStatic
    fun c(tag: String, message: String) {
        // Always logs here, unlike CameraX's Logger, which first checks its minimum log level or
        // whether the tag is loggable, and shortens long tags.
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
