/*
 * Turns a service connection result into a pair. An IBinder becomes the ConnectionCallback(0)
 * result with no error, and anything else becomes a null value with "Service disconnected".
 */
package connection

import android.os.IBinder
import app.vpn.ConnectionCallback

/**
 * Maps what a service connection sends to the state of a client (kind 4): a binder becomes the
 * service it gives, null a lost connection.
 */
class BinderStateMapper(private val kind: Int, completion: kotlin.coroutines.Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        if (value is IBinder) Pair(ConnectionCallback(0).invoke(value), null) else Pair(null, "Service disconnected")
}
