// Stand-ins for the connectivity plugin: its Connectivity (the ConnectivityManager it asks), the event sink that hands values to Dart, and the network callback that holds both.
package connectivity

import android.net.ConnectivityManager

class Connectivity(@JvmField val manager: ConnectivityManager)

fun interface EventSink {
    fun send(event: Any?)
}

class ConnectivityCallback(@JvmField val connectivity: Connectivity, @JvmField val events: EventSink)
