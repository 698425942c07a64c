// Stand-ins for Compose UI's KeyEvent (a box over the platform event) and its type: 2 is KeyDown.
package keyevents

class KeyEventBox(@JvmField val nativeEvent: android.view.KeyEvent)

object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: android.view.KeyEvent) = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
