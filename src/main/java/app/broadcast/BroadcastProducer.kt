/*
 * Turns broadcasts into the elements of a callback flow. Each collection registers a receiver for
 * a filter freshly filled by setup. It forwards every matching intent to the producer scope and
 * unregisters the receiver when the flow closes or is cancelled.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends each broadcast that [setup]'s filter matches into the flow, until the flow is closed. */
class BroadcastProducer(
    private val setup: (IntentFilter) -> Unit,
    private val context: Context,
    private val completion: Any?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // trySend never suspends, so onReceive returns at once; a full or closed channel
                // drops the intent.
                scope.trySend(intent)
            }
        }
        // RECEIVER_NOT_EXPORTED keeps the receiver closed to other apps' broadcasts.
        context.registerReceiver(receiver, IntentFilter().also(setup), Context.RECEIVER_NOT_EXPORTED)
        // awaitClose suspends until the channel closes, so each registration is matched by exactly
        // one unregistration.
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }
}
