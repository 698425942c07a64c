/*
 * Drives the foreground notification from merged state. Broadcast-based screen changes, an initial
 * state flow and the VPN notification flow are combined, filtered and collected into a
 * NotifierCollector for the owner. collectStates suspends for as long as that collection runs, and
 * collectInteractive supplies the current screen state.
 */
package app.service.notification

import android.os.PowerManager
import app.broadcast.BroadcastProducer
import app.common.NotificationDataFactory
import app.coroutines.NotifierCollector
import app.flows.FlowBody
import app.vpn.ReceiverSetup
import app.vpn.VpnState
import com.telsara.ixravia.service.models.NotificationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceStateCollector(
    @JvmField val owner: ForegroundNotifier,
    @JvmField val kind: Int,
) {
    public suspend fun collectStates() {
        val context = this.owner.service
        val receiverSetup = ReceiverSetup(3)
        val intents = kotlinx.coroutines.flow.callbackFlow(BroadcastProducer(receiverSetup, context, null, 10))
        val screenChanges = IntentFlow(intents, 0)
        val screenStates = nb.w_2(
            { ServiceStateCollector(owner, 0).collectInteractive(this) },
            screenChanges,
        )
        val initialStates = nb.c0_2(FlowBody(2, null, 3))
        val combined = nb.B_2(
            2,
            NotificationStateCombiner(4, null),
            arrayOf<Flow<*>>(initialStates, VpnState.notificationFlow, screenStates),
        )
        // FlowSource kind 0 applies FlowMapper mode 0, so only pairs with non-null data and a true
        // show flag continue. nb.g_2 then applies NotificationStateEquivalence to them.
        val shownStates = FlowSource(combined, 0)
        val distinctStates = nb.g_2(NotificationStateEquivalence(0), shownStates)
        distinctStates.collect(NotifierCollector(this.owner, 1))
        // Runs only when collection returns normally. Cancelling the owner's scope ends collect
        // with an exception and skips this final notification. When it does run and the flow holds
        // null, it falls back to default params.
        val params = VpnState.notificationFlow.value
            ?: NotificationParams()
        ForegroundNotifier.showNotification(
            this.owner,
            NotificationDataFactory.fromParams(params),
        )
    }

    internal suspend fun collectInteractive(collector: FlowCollector<Any?>) {
        val powerManager =
            this.owner.service.getSystemService(PowerManager::class.java)
        // Defaults to on when PowerManager is unavailable; exactly one value is emitted.
        var isScreenOn = true
        if (powerManager != null) {
            isScreenOn = powerManager.isInteractive
        }
        collector.emit(isScreenOn)
    }
}
