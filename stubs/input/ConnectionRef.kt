// Stand-in for Compose UI's wrapper of an InputConnection: close ends the wrapped connection.
package input

import android.view.inputmethod.InputConnection

class ConnectionRef(@JvmField var channel: InputConnection?) {
    fun close(channel: InputConnection) = channel.closeConnection()
}
