/*
 * Exercises ActionLambda, where the pair of target and kind selects one of many behaviours, by
 * running each kind through the run helper with an argument. The tests group the kinds by area:
 * context menus, edit commands and their debug text, semantics, drawing and layer transforms,
 * links, recomposer shutdown, hand-off to executors, small forwarders and data-store close. A
 * second class runs under Robolectric for disposable effects and typeface lookup. Every call
 * builds a fresh ActionLambda, so the only state carried between calls is what the test objects
 * themselves hold.
 */
package app.compose

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import editing.CommitTextCommand
import editing.EditCommand
import geometry.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import links.AnnotationRange
import links.ClickableLink
import links.UrlLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.Disposable
import java.awt.geom.Rectangle2D

/**
 * Builds a new ActionLambda for each call, so kind alone selects the behaviour; arg defaults to
 * null for kinds called without an argument.
 */
private fun run(target: Any?, kind: Int, arg: Any? = null) = ActionLambda(target, kind).invoke(arg)

class ActionLambdaTest {
    @Test
    fun contextMenuItemsComeFromTheProviderAndTheTextFieldsDataNodes() {
        val scope = contextmenu.MenuItemsScope()
        val seen = ArrayList<Any?>()
        val provider = ContextMenuProviderNode { s, context -> seen.add(s to context) }
        // The provider reads its context from this composition local, so the pair it records
        // carries the string "context".
        provider.locals[AndroidCompositionLocals_androidKt.b] = "context"
        run(provider, 0, scope)
        // Kind 1 first wraps the scope. Running that wrapper as kind 2 on a
        // TextContextMenuDataNode hands the scope to the node and returns true.
        assertEquals(true, run(ActionLambda(scope, 1), 2, TextContextMenuDataNode { seen.add(it) }))
        assertEquals(listOf(scope to "context", scope), seen)
        // Any other node type makes kind 2 fail with IllegalStateException rather than being
        // skipped.
        assertTrue(runCatching { run(ActionLambda(scope, 1), 2, ParentSemanticsNode { }) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun editCommandsGoToTheSessionAndDescribeThemselvesWithoutTheirText() {
        val commit = CommitTextCommand(F1.AnnotatedString("abc"), 1)
        val sent = ArrayList<EditCommand>()
        run(textinput.CommandSink { sent.add(it) }, 4, commit)
        assertSame(commit, sent.single())
        // Kind 26 marks the command equal to its target with " > " and others with three spaces,
        // and shows only the text length, here 3 for "abc".
        assertEquals(" > CommitTextCommand(text.length=3, newCursorPosition=1)", run(commit, 26, commit))
        assertEquals("   SelectionCommand(start=1, end=2)", run(commit, 26, editing.SelectionCommand(1, 2)))
        // An EditCommand subtype it does not know falls back to its simple class name, even with a
        // null target.
        assertEquals("   Unknown EditCommand: Other", run(null, 26, Other()))
    }

    class Other : EditCommand

    @Test
    fun semanticsGetTheDescriptionAndTheParentsProperties() {
        val receiver = semantics.SemanticsReceiver()
        // Kind 10 adds "Search" from the pair to the receiver's ContentDescription list.
        run("Search" to 1, 10, receiver)
        val node = ParentSemanticsNode { (it as semantics.SemanticsReceiver).props["Role"] = "Tab" }
        assertEquals(false, run(receiver, 18, node))
        assertEquals(mapOf("ContentDescription" to listOf("Search"), "Role" to "Tab"), receiver.props)
        // Kind 18 returns false, merges the parent's Role into the receiver, sets A0 and counts
        // exactly one semantics invalidation.
        assertTrue(node.A0 && node.semanticsInvalidations == 1)
    }

    @Test
    fun theIndicatorLineIsTheBottomStrokeClippedToTheThemesShape() {
        val node = H0.t2_2(null)
        node.thickness = animation.AnimatedFloat(units.DpValue(1f))
        val inset = graphics.Shape { size, _, _ -> c1.c_2(10f, 0f, c1.e_2.d(size) - 10f, c1.e_2.b(size)) }
        node.locals[material.ShapeTokens.LOCAL_SHAPES] = material.ShapeSet(mapOf(shapes.ShapeKey.FIELD to inset))
        // Kind 11 returns a MultiLambda: second is the node itself and first is the path to draw.
        // With the 2f passed to DrawCache, the 1 dp thickness becomes a strip 2 high.
        val draw = run(node, 11, drawing.DrawCache(2f, drawing.DrawCache.Params(Size.pack(100f, 56f), R1.m_2.Ltr))) as app.vpn.MultiLambda
        assertSame(node, draw.second)
        // In a 56-high area, a 2-high bottom strip spans y 54 to 56. The x range of 10 with width
        // 80 follows from the shape's 10 offsets on both sides of the 100-wide size.
        assertEquals(Rectangle2D.Float(10f, 54f, 80f, 2f), (draw.first as graphics.Path).area.bounds2D)
    }

    @Test
    fun progressScalesTheIndicatorOverTheTrack() {
        val layer = d1.P().apply { x0 = Size.pack(120f, 4f) }
        // Kind 12 sets scaleX to the progress, 0.25, and anchors the scale at the start origin.
        run(animation.AnimatedFloat(0.25f), 12, layer)
        assertEquals(0.25f, layer.scaleX)
        assertEquals(material.ProgressMetrics.START_ORIGIN, layer.transformOrigin)
        // With a zero size, the scale is 1 instead of the progress.
        layer.x0 = 0L
        run(animation.AnimatedFloat(0.25f), 12, layer)
        assertEquals(1f, layer.scaleX)
    }

    @Test
    fun linksWithoutAListenerGetTheGivenOne() {
        val listener = object : links.LinkListener {}
        val url = AnnotationRange(UrlLink("https://a.test", null, null), 2, 5, "link")
        // Kind 15 fills the given listener into URL and clickable links that have none and keeps
        // the range and tag. A link that already has its own listener comes back as the same
        // instance.
        assertEquals(AnnotationRange(UrlLink("https://a.test", listener, null), 2, 5, "link"), run(listener, 15, url))
        assertEquals(ClickableLink("t", listener, null), (run(listener, 15, url.copy(item = ClickableLink("t", null, null))) as AnnotationRange).item)
        val own = url.copy(item = UrlLink("u", listener, null))
        assertSame(own, run(object : links.LinkListener {}, 15, own))
    }

    @Test
    fun recomposerShutsDownWithOrWithoutItsRunnerJob() {
        val recomposer = K0.F0_2()
        recomposer.c = Job()
        // With a runner job present, kind 24 cancels that job and moves the state to ShutDown.
        run(recomposer, 24)
        assertTrue(recomposer.c!!.isCancelled)
        assertEquals(K0.D0_2.ShutDown, recomposer.t.value)
        val idle = K0.F0_2()
        val cause = IllegalStateException()
        // Without a job, the given cause ends up as the cause of the stored CancellationException,
        // and the state still becomes ShutDown.
        run(idle, 24, cause)
        assertEquals(K0.D0_2.ShutDown, idle.t.value)
        assertSame(cause, (idle.d as java.util.concurrent.CancellationException).cause)
    }

    @Test
    fun keyMatchesItsMarker() {
        val marker = object : app.ui.host.Marker {}
        assertEquals(true, run(marker, 14, material.KeyedEntry(marker)))
        assertEquals(false, run(marker, 14, material.KeyedEntry("other")))
    }

    @Test
    fun collectionsPrintThemselvesAsAPlaceholder() {
        val list = object : AbstractCollection<Any?>() {
            override val size = 0
            override fun iterator() = emptyList<Any?>().iterator()
        }
        // Kinds 27 and 28 print a collection or map value that is the container itself as a
        // placeholder, which avoids endless recursion.
        assertEquals("(this Collection)", run(list, 27, list))
        val map = object : AbstractMap<Any?, Any?>() {
            override val entries = emptySet<Map.Entry<Any?, Any?>>()
        }
        assertEquals("k=(this Map)", run(map, 28, mapOf("k" to map).entries.first()))
    }

    @Test
    fun eventsAreHandedToTheirExecutorsNotRunInline() {
        val queue = ArrayList<Runnable>()
        val dispatcher = dispatch.EventDispatcher { queue.add(it) }
        val deliverer = delivery.EventDeliverer { queue.add(it) }
        val tracker = tracking.EventTracker { queue.add(it) }
        val event = events.QueuedEvent()
        run(dispatcher, 19, event)
        run(deliverer, 21, event)
        run(tracker, 16, events.PendingEvent())
        // Nothing runs inline: each kind only queues a Runnable, so nothing is dispatched until
        // the queue is drained below.
        assertTrue(dispatcher.dispatched.isEmpty())
        queue.forEach { it.run() }
        assertEquals(listOf(event, event, 1), listOf(dispatcher.dispatched[0], deliverer.delivered[0], tracker.tracked.size))
    }

    @Test
    fun smallForwardersHandTheirArgumentOn() {
        val tracker = streams.IoFailureTracker()
        // Kind 5 takes no argument and only marks the tracker as having had an I/O failure.
        run(tracker, 5)
        val node = material.ScopedNode(CoroutineScope(Dispatchers.Unconfined))
        val press = geometry.PackedOffset(5L)
        run(node, 9, press)
        val received = ArrayList<Any?>()
        run(K.g_2 { received.add(it) }, 22, "v")
        run(runtime.ValueSink { received.add(it) }, 23, "r")
        val observer = observation.ScopeObserver()
        val collected = snapshots.ValueCollector()
        run(collected, 25, observer)
        // Kind 25 adds the observer to the collector and leaves its flags at 4, while kinds 22 and
        // 23 pass their values on in call order.
        assertTrue(tracker.ioFailed && observer.flags == 4)
        assertEquals(listOf(listOf(press), listOf("v", "r"), setOf(observer)), listOf(node.presses, received, collected))
    }

    @Test
    fun dataStoreCloseReportsTheFailureAndClosesOnlyAMadeConnection() {
        var closed = 0
        val unused = store.DataStoreHolder(lazy { store.StoreConnection { closed++ } })
        val failure = RuntimeException()
        // Kind -1 records the failure as the store's FinalFailure event without building the lazy
        // connection.
        run(unused, -1, failure)
        assertSame(failure, (unused.events.current as store.FinalFailure).finalException)
        val used = store.DataStoreHolder(lazy { store.StoreConnection { closed++ } })
        // Reading the lazy value builds the connection, so kind 99 has something to close. The
        // unused holder never builds its connection, which keeps closed at 1.
        used.connection.value
        run(used, 99)
        assertEquals(1, closed)
        assertFalse(unused.connection.isInitialized())
    }
}

@RunWith(RobolectricTestRunner::class)
class ActionLambdaAndroidTest {
    @Test
    fun disposableEffectsUndoWhatTheyStarted() {
        // Kind 3 returns a Disposable that forwards to the given one. Kind 13 shows the dialog,
        // and its Disposable dismisses it and disposes its content. Kind 17's Disposable cancels
        // the source's job.
        var disposed = false
        (run(Disposable { disposed = true }, 3) as Disposable).dispose()
        val dialog = widgets.ModalDialog(RuntimeEnvironment.getApplication())
        val effect = run(dialog, 13) as Disposable
        assertTrue(dialog.isShowing)
        effect.dispose()
        val source = app.ui.host.EventSource(coroutines.ScopeJob(Job()))
        (run(source, 17) as Disposable).dispose()
        assertTrue(disposed && !dialog.isShowing && dialog.content.disposed && source.job!!.isCancelled)
    }

    @Test
    fun typefaceIsResolvedFromTheRequestsWeightAndStyle() {
        val request = typeface.TypefaceRequest(typeface.FontFamily(), typeface.FontWeight(700), 1, 0, null)
        // Weight 700 with style flag 1 must resolve to BOLD_ITALIC.
        assertEquals(android.graphics.Typeface.BOLD_ITALIC, (run(fonts.FontResolver(), 20, request) as android.graphics.Typeface).style)
    }
}
