/*
 * Tests DispatchFunction, a function reference whose variant selects the call it makes on its
 * bound receiver. The tests run under Robolectric so that real services, binders and the main
 * looper are available. The cases cover clearing the stored binder and service when the service
 * disconnects, protect on the VPN service, suspend prepare and release on ConnectionHolder that
 * bind a service connector, typed keys and node callbacks. VpnState is global, so the binding test
 * clears its session when done.
 */
package app.compose

import android.view.KeyEvent
import app.ixravia.service.ConnectionHolder
import app.vpn.VpnState
import com.telsara.ixravia.service.RemoteService
import com.telsara.ixravia.service.VpnService
import editing.CommitText
import editing.TextValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * Every reference shares the same fixed metadata; only the receiver and the variant differ
     * between cases.
     */
    private fun ref(receiver: Any?, variant: Int) = DispatchFunction(1, receiver, Any::class.java, "f", "()V", 0, variant)

    @Test
    fun aLostServiceIsClearedAndProtectGoesToTheVpnService() {
        VpnState.binder = android.os.Binder()
        VpnState.service = app.vpn.RemoteProxy()
        RemoteService().handleServiceDisconnected("VpnService")
        assertNull(VpnState.binder)
        assertNull(VpnState.service)
        val vpn = Robolectric.buildService(VpnService::class.java).create().get()
        // Variant 3 must give the same answer as calling protect(12) directly.
        assertEquals(vpn.protect(12), ref(vpn, 3).invoke(12))
    }

    @Test
    fun prepareAndReleaseAreTheHoldersSuspendFunctions() = runBlocking {
        val holder = ConnectionHolder()
        // After this first acquire, a second acquire only completes within one second if variant
        // 11 has run in between. withTimeout turns a missing release into a failure instead of a
        // hang.
        holder.acquireSource()
        // This call hands the reference the raw continuation as its argument, the way a suspend
        // function receives it.
        suspendCoroutineUninterceptedOrReturn<Any?> { ref(holder, 11).invoke(it) }
        withTimeout(1000) { holder.acquireSource() }
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = util.IntentUtils.intentFor(com.telsara.ixravia.service.CommonService::class)
        val service = Robolectric.buildService(com.telsara.ixravia.service.CommonService::class.java, intent).create().get()
        // Robolectric is told to return this service's binder for the intent and to call
        // onServiceConnected directly, so the bind that variant 10 starts completes inside the
        // test.
        org.robolectric.Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, android.content.ComponentName(application, "S"), service.onBind(intent))
        org.robolectric.Shadows.shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true)
        val session = app.connection.ServiceConnector(intent, {}) { it }
        VpnState.session = session
        suspendCoroutineUninterceptedOrReturn<Any?> { ref(holder, 10).invoke(it) }
        // The loop advances the main looper in 5 ms steps until the session state is set.
        while (session.state.value == null) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5))
        assertEquals(Pair(service.runtime, null), session.state.value)
        // Unbinding and clearing the global session keeps it from leaking into other tests.
        session.unbind()
        VpnState.session = null
    }

    @Test
    fun aTypedKeyCommitsItsCharacterOnlyOnAnEditableField() {
        fun handler(editable: Boolean) = textinput.KeyHandler(TextValue("", 0), editable, textinput.KeyHandler.KeyMapping(emptyMap())) { it }
        val editable = handler(true)
        // On an editable field, variant 8 commits the typed A as "a" with cursor 1 and returns
        // true. On a read-only field it returns false and applies nothing.
        assertEquals(true, ref(editable, 8).invoke(keyevents.KeyEventBox(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
        assertEquals(listOf(CommitText("a", 1)), editable.applied)
        val readOnly = handler(false)
        assertEquals(false, ref(readOnly, 8).invoke(keyevents.KeyEventBox(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))))
        assertTrue(readOnly.applied.isEmpty())
    }

    @Test
    fun nodeCallbacksDisableMenusRegistrationAndCompletion() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = app.ui.handlers.HandlerState(scope, Any())
        val press = interaction.InteractionEvent()
        state.interactions.add(press)
        // Variant 6 with false disables the state, cancels each active interaction and nulls every
        // slot.
        ref(state, 6).invoke(false)
        assertTrue(press.cancelled)
        assertFalse(state.enabled)
        assertTrue(state.interactions.elements.all { it == null })
        val provider = menu.MenuProvider()
        val node = NodeState(scope, mapOf(menu.MenuLocals.provider to provider))
        // Variant 0 shows the context menu at the packed offset, recording an anchor of the node
        // and 42.
        ref(node, 0).invoke(geometry.PackedOffset(42L))
        assertEquals(listOf(ContextMenuAnchor(node, 42L)), provider.shown)
        val deferred = CompletableDeferred<Any?>()
        // Variant 7 completes the deferred exceptionally with the given throwable.
        ref(deferred, 7).invoke(IllegalStateException("x"))
        assertEquals("x", deferred.getCompletionExceptionOrNull()?.message)
        // Variant 4 needs neither receiver nor argument and builds a Component with the default
        // key.
        assertEquals(components.Component.DEFAULT_KEY, (ref(null, 4).invoke(null) as components.Component).key)
    }
}
