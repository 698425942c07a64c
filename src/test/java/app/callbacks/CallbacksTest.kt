/*
 * Tests how DisposableAction, StateCallback and ValueSupplier act according to their kind.
 * Disposing undoes what each effect set up. StateCallback writes or picks values from a state
 * holder, and ValueSupplier reads, flips or requires the value that holder keeps.
 */
package app.callbacks

import android.view.View
import androidx.compose.ui.window.PopupLayout
import dialogs.DialogWindow
import items.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import properties.SettingsWriter
import selection.SelectionState
import tasks.PendingAction
import toggles.ToggleValue
import toolbar.ActionModeToolbar
import widgets.LayoutListener

@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun disposeUndoesWhatEachEffectSetUp() {
        // Kind 1 stops the layout listener.
        val listener = LayoutListener(View(context)) {}
        DisposableAction(listener, 1).dispose()
        assertFalse(listener.listening)
        val dialog = DialogWindow(context).apply { show() }
        // Kind 4 dismisses the dialog and disposes its content.
        DisposableAction(dialog, 4).dispose()
        assertFalse(dialog.isShowing)
        assertTrue(dialog.content.disposed)
        val popup = PopupLayout(View(context)) {}
        // The popup is first added through popup.t0, so kind 5 has something to remove. After
        // disposal the popup has no parent.
        popup.t0.addView(popup, android.view.WindowManager.LayoutParams())
        DisposableAction(popup, 5).dispose()
        assertTrue(popup.disposed)
        assertNull(popup.parent)
        // Kind 6 over a LauncherHolder throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DisposableAction(launch.LauncherHolder(), 6).dispose() }
        val toolbar = ActionModeToolbar(SelectionState("word").apply { pending = PendingAction() })
        // Kind 12 cancels the selection's pending action and clears the selection.
        DisposableAction(toolbar, 12).dispose()
        assertTrue(toolbar.selection.pending!!.cancelled)
        assertNull(toolbar.selection.selection)
    }

    @Test
    fun stateCallbackStoresWhatItsKindPicks() {
        val state = K0.f0_2("  ")
        val preferences = context.getSharedPreferences("settings", 0)
        // Kind 1 stores the state under "text" only when it isn't blank. "  " writes nothing and
        // "hello" is stored.
        StateCallback(state, 1).invoke(SettingsWriter(preferences))
        assertFalse(preferences.contains("text"))
        state.value = "hello"
        StateCallback(state, 1).invoke(SettingsWriter(preferences))
        assertEquals("hello", preferences.getString("text", null))
        // Kind 7 picks the second of the toggle's values when its flag is true, so the state
        // becomes "b".
        StateCallback(state, 7).invoke(ToggleValue("a", "b", true))
        assertEquals("b", state.value)
        state.value = { value: Any? -> (value as Float) * 2 }
        // Kind 3 applies the function held in the state, so 1.5 becomes 3.
        assertEquals(3f, StateCallback(state, 3).invoke(1.5f))
    }

    @Test
    fun valueSupplierReadsTogglesOrRequiresItsValue() {
        val state = K0.f0_2(null)
        // Kind 0 requires a value, so a null state fails with Kotlin's "Required value was null."
        // message.
        val error = assertThrows(IllegalStateException::class.java) { ValueSupplier(state, 0).invoke() }
        assertEquals("Required value was null.", error.message)
        state.value = Item(1)
        // Kind 15 returns the value as is. Kind 1 turns false into true. Kind 13 with no state
        // gives null.
        assertEquals(Item(1), ValueSupplier(state, 15).invoke())
        state.value = false
        ValueSupplier(state, 1).invoke()
        assertEquals(true, state.value)
        assertNull(ValueSupplier(null, 13).invoke())
    }
}
