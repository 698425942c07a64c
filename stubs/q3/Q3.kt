// Stand-ins for Media3's Log (a_2.o is Log.e) and Util (u_2.a is the SDK version, c the empty byte array).
package q3

object a_2 {
    @JvmStatic
    fun o(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}

object u_2 {
    @JvmField
    val a = android.os.Build.VERSION.SDK_INT

    @JvmField
    val c = ByteArray(0)
}
