// Stand-ins for Compose Material3's accessibility-state listeners, its row state, a combine transform lambda, and a slider's drag state (q_2: its holder a, whose p moves the value and n takes it through o_2.a).
package I0

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

object U_2 {
    @JvmStatic fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.addAccessibilityServicesStateChangeListener(listener)
    }

    @JvmStatic fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}

class TouchExplorationListener(@JvmField val a: K0.f0_2) : AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        a.value = enabled
    }
}

class V_2(@JvmField val a: K0.f0_2, @JvmField val b: K0.f0_2) : AccessibilityManager.AccessibilityServicesStateChangeListener {
    override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
        a.value = X_2.b(manager)
        b.value = X_2.c(manager)
    }
}

class X_2(
    @JvmField val Z: K0.f0_2,
    @JvmField val o0: TouchExplorationListener?,
    @JvmField val p0: V_2?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        Z.value = enabled
    }

    companion object {
        @JvmStatic fun b(manager: AccessibilityManager): Boolean = hasService(manager, "SwitchAccess")

        @JvmStatic fun c(manager: AccessibilityManager): Boolean = hasService(manager, "VoiceAccess")

        private fun hasService(manager: AccessibilityManager, name: String): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name) == true }
    }
}

class b0_2(@JvmField val a: K0.f0_2)

class p_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, values: Any?, completion: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emit((values as Array<*>).toList()) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

class q_2(@JvmField val a: Holder)

/** The dragged value: p adds a delta and gives the new value; n is the state that shows it. */
class Holder(@JvmField val n: Any?) {
    @JvmField var value = 0f

    fun p(delta: Float): Any? {
        value += delta
        return value
    }
}

class o_2 {
    @JvmField var value: Any? = null

    companion object {
        @JvmStatic fun a(target: o_2, value: Any?) {
            target.value = value
        }
    }
}
