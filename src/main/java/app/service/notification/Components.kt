/*
 * Holds the parts a foreground service boots and later releases, and the flow steps behind its
 * notification. Each booted part extends NotifierBase and sits in ServiceComponents in boot order,
 * so a stop can call stopForeground on each one. NotificationObserver registers its receiver in
 * start and unregisters it there. IntentFlow, NotificationStateCombiner and
 * NotificationStateEquivalence are the map step, the combine step and the equality that turn
 * screen broadcasts and notification params into notification state.
 */
package app.service.notification

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.actions.ServiceAction
import app.common.NotificationDataFactory
import app.vpn.ServiceController
import com.telsara.ixravia.service.models.NotificationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A part of a running service that is released when the service leaves the foreground. */
abstract class NotifierBase {
    /**
     * Does nothing by default, so a part with nothing to release need not override it.
     */
    open fun stopForeground() {}
}

/** The parts a service booted, in boot order. */
class ServiceComponents {
    @JvmField
    val components = ArrayList<Any>()
}

/** Keeps the service as the context of the code that runs outside a component. */
class ContextHolder(@JvmField val context: Context) : NotifierBase() {
    fun initialize() {
        // Stores the application context rather than the service, so the shared reference is not
        // tied to this service instance.
        app.core.ContextHolder.applicationContext = context.applicationContext
    }
}

/** Stops the service when the notification's STOP action is broadcast. */
class NotificationObserver(private val service: Service) : NotifierBase() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (service as ServiceController).stop()
        }
    }

    fun start() {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app, so only the app's
        // own STOP intent stops the service.
        service.registerReceiver(receiver, IntentFilter(ServiceAction.STOP.action), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun stopForeground() {
        // Pairs with start; it must only run after start has registered the receiver.
        service.unregisterReceiver(receiver)
    }
}

/** What the notification shows: title, text and the label of its one action. */
data class NotificationData(val title: String, val text: String, val actionLabel: String)

/** Broadcast intents mapped to whether the screen is on. */
class IntentFlow(private val intents: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = intents.collect(FlowMapper(collector, kind + 1))
}

/** (tick, params, screen on) to (notification data, screen on); a tick refreshes the speed text. */
class NotificationStateCombiner(private val kind: Int, private val completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        // values[0], the tick, is never read; it only makes the combine emit again. Null params
        // give null data beside the screen flag.
        val params = values[1] as NotificationParams?
        return Pair(params?.let { NotificationDataFactory.fromParams(it) }, values[2] as Boolean)
    }
}

/** Two states are the same when they are equal. */
class NotificationStateEquivalence(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
