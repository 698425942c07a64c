/*
 * Bridges a service binding into a coroutine channel. ChannelServiceConnection sends the producer
 * each connect's binder, and a null when the service is lost. ServiceUnbinder runs when the
 * channel closes and undoes the binding.
 */
package app.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.channels.ProducerScope

/** Sends the bound service's binder to [producer] (kind 1), and null when the service is lost. */
class ChannelServiceConnection(private val producer: ProducerScope<Any?>, private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // trySend never suspends, so the binding callback is not blocked; if the channel is closed
        // or full, the value is dropped.
        producer.trySend(service)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        producer.trySend(null)
    }
}

/** Unbinds [connection] when [producer]'s channel closes. */
class ServiceUnbinder(
    private val context: Context,
    private val connection: ServiceConnection,
    private val producer: ProducerScope<Any?>,
) : () -> Unit {
    override fun invoke() = context.unbindService(connection)
}
