/*
 * Exercises ActionHandler, built from several argument sets that are usually tagged with an
 * integer kind, and ScrollOffsetCollector, with plain JUnit. The tests cover link styles chosen by
 * interaction bits, placement of measured children, ids and widths of grid items, and navigation
 * pop-up rules including lifecycle observer moves. They also cover a callback that runs only on a
 * changed value and gating of drag starts. Each test builds its inputs directly, invokes the
 * handler, sometimes again after mutating shared state, and inspects what it wrote.
 */
package app.ui.handlers

import F1.J_2
import androidx.lifecycle.Lifecycle
import app.auth.AuthResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unit.IntOffset

class ActionHandlerTest {
    /**
     * Each call returns a fresh owner whose lifecycle registry starts at INITIALIZED and keeps its
     * own observer list.
     */
    private fun owner() = object : androidx.lifecycle.x_2 {
        override val lifecycle = androidx.lifecycle.r_2(Lifecycle.State.INITIALIZED)
    }

    @Test
    fun linkStyleFoldsTheStylesOfItsInteractionBits() {
        // The base style sets color; the other three styles add underline, weight and italic, each
        // tied to one interaction bit.
        val base = J_2(mapOf("color" to "red"))
        val styles = F1.TextLinkStyles(base, J_2(mapOf("underline" to true)), J_2(mapOf("weight" to 700)), J_2(mapOf("italic" to true)))
        val bits = u0.IntState(5)
        var transform: Any? = null
        // Captures the transform the handler passes in and returns "styled", which the annotator
        // then holds.
        val annotator = u0.Y { transform = it; "styled" }
        val handler = ActionHandler(u0.r0_2(K0.f0_2(null), null), F1.g_2(F1.p_2(styles), 0, 4), u0.U_2(bits))
        // Bits 5 is binary 101, so the first and third extra styles, underline and italic, merge
        // over the base. Later, 2 selects only weight, and 0 leaves the base untouched.
        handler(annotator)
        assertEquals("styled", annotator.b)
        assertEquals(J_2(mapOf("color" to "red", "underline" to true, "italic" to true)), (transform as D5.B_2).c)
        // Changing the bits between calls shows the style is recomputed on every invocation, not
        // kept from the first one.
        bits.value = 2
        handler(annotator)
        assertEquals(J_2(mapOf("color" to "red", "weight" to 700)), (transform as D5.B_2).c)
        bits.value = 0
        handler(annotator)
        assertEquals(base, (transform as D5.B_2).c)
    }

    @Test
    fun placementBlocksPlaceEachPlaceableAtItsOffset() {
        val scope = s1.a0_2(R1.m_2.Ltr, 100, 1f)
        val (a, b, c, d) = List(4) { s1.b0_2(5, 5) }
        // The first list pairs placeables with fixed offsets and the second with offset-producing
        // lambdas. A null lambda leaves its placeable unplaced, so c keeps position 0.
        ActionHandler(listOf(a to R1.j_2(IntOffset.of(3, 4))), listOf(b to { R1.j_2(IntOffset.of(7, 8)) }, c to null), 23)(scope)
        assertEquals(listOf(IntOffset.of(3, 4), IntOffset.of(7, 8), 0L), listOf(a.position, b.position, c.position))
        // Kind 16 takes its pairs from the second argument alone and places d at the given offset.
        ActionHandler(K0.f0_2(null), arrayListOf(d to R1.j_2(IntOffset.of(1, 2))), 16)(scope)
        assertEquals(IntOffset.of(1, 2), d.position)
    }

    @Test
    fun gridLineItemsTakeRunningIdsAndTheWidthOfTheirSlots() {
        // One line whose items start at index 5, with spans 2, 1 and 3.
        val spans = Bb.D_2(listOf(Bb.Line(5, listOf(n0.b_2(2), n0.b_2(1), n0.b_2(3)))), emptyList())
        val registry = io.flutter.plugin.platform.c_2(null, listOf(10, 20, 30, 40, 50, 60), 50)
        val items = ActionHandler(spans, registry, 11)(0) as List<*>
        assertEquals(listOf(5, 6, 7), items.map { (it as Pair<*, *>).first })
        // Each width is the sum of the slot sizes its item covers: span 2 gives 10 + 20 = 30, span
        // 1 gives 30, and span 3 gives 40 + 50 + 60 = 150.
        assertEquals(listOf(30, 30, 150), items.map { R1.a_2.h(((it as Pair<*, *>).second as R1.a_2).a) })
    }

    @Test
    fun navigationPopsUpToTheStartUnlessTheCurrentEntryIsInTheHierarchy() {
        // A start destination with id 7 inside a graph with id 1; the current back-stack entry is
        // that start destination.
        val start = t4.v_2(AuthResponse(7))
        val graph = t4.x_2(AuthResponse(1), start)
        val impl = t4.NavControllerImpl(graph, "observer")
        impl.entries.add(t4.i_2().apply { Z = start })
        val options = t4.E_2(t4.Animations())
        // Navigating to a graph with id 3, which the current entry is not part of, must set the
        // pop-up target to the start id 7 with flag g on.
        ActionHandler(t4.x_2(AuthResponse(3), start), t4.A_2(impl), 17)(options)
        assertEquals(7, options.d)
        assertTrue(options.g)
        val kept = t4.E_2(t4.Animations())
        // Once the current entry's destination is the graph itself, it lies in the hierarchy, so
        // no pop-up target is set and the id stays -1.
        impl.entries.last().Z = graph
        ActionHandler(graph, t4.A_2(impl), 17)(kept)
        assertEquals(-1, kept.d)

        val first = owner()
        val second = owner()
        // The controller's current owner is first, which holds the observer. Kind 99 with second
        // must move the observer across and return a u4.r_2.
        impl.n = first
        first.lifecycle.a("observer")
        assertTrue(ActionHandler(t4.A_2(impl), second, 99)(null) is u4.r_2)
        assertEquals(listOf<Any>(), first.lifecycle.observers)
        assertEquals(listOf<Any>("observer"), second.lifecycle.observers)
    }

    @Test
    fun blockRunsOnlyForAChangedValue() {
        val seen = mutableListOf<Any?>()
        // Kind 18 compares the stored value with the one passed in. The equal value 1 skips the
        // block, so only the changed value 2 reaches seen.
        ActionHandler(K1.x_2(1), { v: Any? -> seen.add(v) }, 18)(K1.x_2(1))
        ActionHandler(K1.x_2(1), { v: Any? -> seen.add(v) }, 18)(K1.x_2(2))
        assertEquals(listOf(K1.x_2(2)), seen)
    }

    @Test
    fun dragStartLaunchesTheHandlerOnlyWhenEnabled() = runBlocking {
        val started = mutableListOf<Long>()
        // The host starts disabled; its lambda records each offset handed to it.
        val host = e0.x_2(false) { _, offset -> started.add(offset) }
        val scope = object : g0.c0_2 {}
        // While disabled, offset 42 is ignored; after enabling, 43 is recorded. The flag is
        // therefore read at each drag start, not when the collector is built.
        ScrollOffsetCollector(host).invoke(scope, c1.b_2(42L))
        host.G0 = true
        ScrollOffsetCollector(host).invoke(scope, c1.b_2(43L))
        assertEquals(listOf(43L), started)
    }
}
