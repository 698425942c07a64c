// Stand-in for androidx.core's Consumer, the listener a font request's result is handed to.
package listener

fun interface ValueListener {
    fun accept(value: Any?)
}
