/*
 * Drives MultiCaseLambda, whose last constructor argument chooses the case, through five unrelated
 * cases and checks each visible effect. The cases are: settling a future from a deferred, marking
 * an edited disk entry as a zombie, and hearing configuration changes until disposed. The other
 * two are finding the forward focus target and installing composition content once a lifecycle
 * allows it. invoke takes one argument: null for most cases, the focus origin view for the focus
 * search, and the view-tree owners for the composition case.
 */
package app.dispatch

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import app.disklru.DiskLruCache
import app.disklru.DiskLruEntry
import app.editor.EditorRef
import futures.FutureHolder
import futures.SafeFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.ConfigurationCallbacks

@RunWith(RobolectricTestRunner::class)
class MultiCaseLambdaTest {
    @Test
    fun deferredSettlesTheFuture() {
        val deferred = CompletableDeferred<Int>()
        val holder = FutureHolder(SafeFuture())
        // Invoking before the deferred completes throws the coroutines library's not-completed
        // error. The holder's future is settled only by the later invoke after complete(7).
        val error = assertThrows(IllegalStateException::class.java) { MultiCaseLambda(holder, deferred, 0).invoke(null) }
        assertEquals("This job has not completed yet", error.message)
        deferred.complete(7)
        MultiCaseLambda(holder, deferred, 0).invoke(null)
        assertEquals(7, holder.future!!.delegate.get())
    }

    @Test
    fun detachMarksTheEditedEntryZombie() {
        // A one-byte cache under /tmp is enough because no files are written; only the entry's
        // zombie flag is checked.
        val cache = DiskLruCache(1, app.files.FileSystem(okio.FileSystem.SYSTEM), "/tmp".toPath(), Dispatchers.IO)
        val entry = DiskLruEntry(cache, "k")
        val editor = EditorRef().also { it.entry = entry }
        // The entry's current editor is the same EditorRef passed to the case, which links the
        // detach to this entry.
        entry.currentEditor = editor
        MultiCaseLambda(cache, editor, 1).invoke(null)
        assertTrue(entry.zombie)
    }

    @Test
    fun componentCallbacksHeardUntilDisposed() {
        val app = RuntimeEnvironment.getApplication()
        val callbacks = ConfigurationCallbacks()
        // The case returns a Disposable. The change sent before dispose reaches the callbacks and
        // the one sent after does not, so fontScale stays at 2.
        val disposer = MultiCaseLambda(app, callbacks, 10).invoke(null) as runtime.Disposable
        app.onConfigurationChanged(Configuration().apply { fontScale = 2f })
        disposer.dispose()
        app.onConfigurationChanged(Configuration().apply { fontScale = 3f })
        assertEquals(2f, callbacks.configuration.fontScale)
    }

    @Test
    fun focusSearchClimbsToTheForwardTarget() {
        val app = RuntimeEnvironment.getApplication()
        val root = LinearLayout(app)
        val (from, to) = List(2) { View(app).also(root::addView) }
        to.id = 5
        from.nextFocusForwardId = 5
        // The search starts from the origin view, whose nextFocusForwardId names id 5, and the
        // lambda must report true because the root holds a view with that id.
        assertEquals(true, MultiCaseLambda(root, to, 16).invoke(from))
    }

    @Test
    fun wrappedCompositionWaitsForItsLifecycle() {
        val host = platform.WrappedHost(platform.CompositionHost())
        val lifecycle = androidx.lifecycle.r_2(androidx.lifecycle.Lifecycle.State.CREATED)
        val owners = platform.ViewTreeOwners(object : androidx.lifecycle.x_2 { override val lifecycle = lifecycle })
        val content: functions.ComposableContent = { _, _ -> null }
        MultiCaseLambda(host, content, 17).invoke(owners)
        // While the lifecycle is only CREATED, the host registers itself as the lifecycle's sole
        // observer and leaves the content unset.
        assertEquals(listOf(host), lifecycle.observers)
        assertNull(host.original.content)
        MultiCaseLambda(host, content, 17).invoke(owners)
        // The second invoke installs a ComposableLambda, and the assertion pins its key.
        assertEquals(1330788943, (host.original.content as compose.ComposableLambda).key)
    }
}
