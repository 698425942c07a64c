/*
 * Checks layout and composition pieces of the host UI under Robolectric. These include scaffold
 * measuring with FAB and snackbar placement, a radial clock face, a months row, one recomposer
 * frame, restartable composable lambdas, an interaction sink, a dialog-hosted compose view and a
 * sheet-state switch map. Composables run against a recording composer whose emitted list keeps
 * each emitted node as an argument list with its name first. Tests can therefore compare names and
 * arguments. Placeables are sized boxes whose position is written when they are placed and reads 0
 * before that.
 */
package app.ui.host

import android.app.Dialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl
import unit.IntOffset

@RunWith(RobolectricTestRunner::class)
class HostTest {
    /**
     * Zero insets on every side leave the scaffold's offsets to come from slot sizes and margins
     * alone.
     */
    private val noInsets = object : k0.w0_2 {
        override fun d(density: R1.c_2, direction: R1.m_2) = 0
        override fun b(density: R1.c_2, direction: R1.m_2) = 0
        override fun a(density: R1.c_2) = 0
        override fun c(density: R1.c_2) = 0
    }

    /**
     * Wraps a placeable as slot content that emits a measurable returning it, so a measure policy
     * can measure and place it like real content.
     */
    private fun slot(placeable: s1.b0_2): Function2<Any?, Any?, Any?> = { composer, _ -> (composer as ComposerImpl).emit(s1.N_2 { placeable }) }

    /**
     * Width and height are each passed twice, so the two bounds of each dimension coincide.
     */
    private fun fixed(width: Int, height: Int) = R1.a_2(R1.a_2.a(0L, width, width, height, height, 0))

    private fun names(composer: ComposerImpl) = composer.emitted.map { it.first() }

    @Test
    fun scaffoldPlacesTheFabAndStacksTheSnackbarAboveIt() {
        // Slot sizes: top bar 400x64, snackbar 300x48, FAB 56x56, bottom bar 400x80 and main
        // content 400x800.
        val (top, snackbar, fab, bottom, main) = listOf(400 to 64, 300 to 48, 56 to 56, 400 to 80, 400 to 800).map { s1.b0_2(it.first, it.second) }
        val padding = H0.P3(K0.f0_2(null))
        val scope = s1.n0_2(R1.m_2.Ltr, 1f)
        // FAB position 1 here; the second policy passes 3, and the two positions differ in the
        // FAB's x and y.
        val centre = ScaffoldMeasurePolicy(noInsets, slot(top), slot(snackbar), slot(fab), 1, slot(bottom), padding, slot(main))
        (centre(scope, fixed(400, 800)) as s1.MeasureResult).placeChildren()
        // width 400, FAB 56, centred: x (400 - 56) / 2; it rests 16 above the 80 bar
        assertEquals(IntOffset.of(172, 800 - 16 - 80 - 56), fab.position)
        // The snackbar's bottom sits 152 above the screen bottom, which is the 80 bar plus the 16
        // margin plus the 56 FAB. Its x of 50 centres the 300-wide bar in 400.
        assertEquals(IntOffset.of(50, 800 - 152 - 48), snackbar.position)
        // The bottom bar fills the last 80 of 800, so its top is at 720.
        assertEquals(IntOffset.of(0, 720), bottom.position)
        // The policy writes the content padding into padding's state. The four values 0, 64, 0 and
        // 80 match the top bar height 64 and the bottom bar height 80.
        val content = padding.a.value as k0.h0_2
        assertEquals(listOf(0f, 64f, 0f, 80f), listOf(content.a, content.b, content.c, content.d))
        val overlay = ScaffoldMeasurePolicy(noInsets, slot(top), slot(snackbar), slot(fab), 3, slot(bottom), padding, slot(main))
        (overlay(scope, fixed(400, 800)) as s1.MeasureResult).placeChildren()
        // With position 3 the FAB keeps a 16 margin from the right and bottom edges, x = 400 - 16
        // - 56 = 328, and the 80 bar no longer lifts it.
        assertEquals(IntOffset.of(400 - 16 - 56, 800 - 16 - 56), fab.position)
    }

    @Test
    fun clockFaceStartsStraightAboveTheCentre() {
        // Four 20x20 numerals, to be placed on an 80 radius around the centre of a 200x200 box.
        val numbers = ArrayList(List(4) { s1.b0_2(20, 20) })
        val (centre, end) = s1.b0_2(4, 4) to s1.b0_2(40, 40)
        val size = R1.a_2.a(0L, 200, 200, 200, 200, 0)
        // A start angle of pi/2 puts the first numeral straight above the centre: x = 100 - 10 =
        // 90 and y = 100 - 80 - 10 = 10. The rest follow clockwise at quarter turns: right,
        // bottom, left.
        RadialPlacementLambda(centre, numbers, end, size, 80f, (Math.PI / 2).toFloat())(s1.a0_2(R1.m_2.Ltr, 200, 1f))
        assertEquals(listOf(IntOffset.of(90, 10), IntOffset.of(170, 90), IntOffset.of(90, 170), IntOffset.of(10, 90)), numbers.map { it.position })
        // The centre piece keeps position 0; the 40x40 end piece at 80,80 has its middle at
        // 100,100.
        assertEquals(0L, centre.position)
        assertEquals(IntOffset.of(80, 80), end.position)
    }

    @Test
    fun monthsRowHoldsTwelveItemsAYear() {
        val composer = K0.t_2()
        // Years 2020 through 2022 inclusive give three years of twelve months, 36 items.
        ContentComposeLambda(m0.w_2(0L), IntRange(2020, 2022), I0.B_2(), I0.F_2(), { it: Any? -> it }, I0.A_2(), null, StateHolder(), PickerColors(), PickerOptions())(composer, 0)
        val row = composer.emitted.single { it.first() == "lazyRow" }
        assertEquals(36, (row.last() as m0.q_2).itemCount)
    }

    @Test
    fun aRecomposerFrameRecomposesAndAppliesTheQueuedComposition() {
        val recomposer = K0.F0_2()
        val composition = K0.z_2().apply { s() }
        // The composition is queued on the recomposer, and an awaiter records the frame time it
        // receives.
        recomposer.h.b(composition)
        var frameTime = 0L
        recomposer.a.awaiters.add { frameTime = it }
        val abandoned = Z.I_2()
        // The final 1 selects the frame branch; the lists and sets are the frame's working
        // collections, all empty at the start.
        RecomposeLambda(recomposer, Z.I_2(), Z.I_2(), ArrayList<Any?>(), ArrayList<Any?>(), Z.I_2(), ArrayList<Any?>(), abandoned, HashSet<Any?>(), 1)(123L)
        assertEquals(123L, frameTime)
        assertEquals(listOf(1, 1, 1), listOf(composition.recompositions, composition.applied, composition.changesApplied))
        // A count of 0 afterwards means the frame took the queued composition off the queue.
        assertEquals(0, recomposer.h.Z)
        assertTrue(!abandoned.h() && !composition.invalid)
    }

    @Test
    fun restartLambdasComposeAgainWithTheirArguments() {
        val composer = K0.t_2()
        // Each wrapper restarts one composable with its captured arguments; the recorded names
        // show which ones ran, in call order.
        ComposeLambdaWrapper(K0.A0_2("key", 1), { c: Any?, _: Any? -> (c as ComposerImpl).emit("content") }, 0, 2)(composer, null)
        ComposeLambdaWrapper("Notice", listOf<Any>(), 4, 8)(composer, 9)
        ComposeLambdaWrapper(F0.h0_2(), S0.d_2(false, 0, null), 0, 30)(composer, null)
        LayoutPassLambda(Node(), NodeConstraints(), 0, 2)(composer, 0)
        ScreenContentLambda(W0.o_2.X, true, false, false, "2024", {}, {}, {}, H0.v0_2(), 0)(composer, 0)
        val content = slot(s1.b0_2(1, 1))
        ScaffoldContentLambda(W0.o_2.X, content, content, content, content, 2, 0L, 0L, noInsets, S0.d_2(false, 0, null), 0, 0)(composer, null)
        ScaffoldLayoutLambda("text", { it: Any? -> it }, W0.o_2.X, true, F1.T_2(), content, content, content, K1.G_2(), u0.S_2(), u0.Q_2(), true, 1, 1, u0.q0_2(object : d1.i_2 { override fun i(offset: Long) {} }), H0.F4_2(), 0, 0, 0)(composer, null)
        assertEquals(listOf("provider", "content", "footerNotice", "selectionContainer", "thirdPass", "monthsNavigation", "scaffold", "textField"), names(composer))
        // Index 0 holds the name, so index 6 of the scaffold entry is its sixth constructor
        // argument, the 2.
        assertEquals(2, composer.emitted[6][6])
        // footerNotice records its text, its list and the 4 given at construction, plus the 9
        // passed at invocation.
        assertEquals(listOf("footerNotice", "Notice", listOf<Any>(), 4, 9), composer.emitted[2])
        var detached = false
        // Reading value sets the flag, so the assertion below shows that detaching read this
        // state.
        val state = object : K0.a1_2 {
            override val value get() = run { detached = true }
        }
        CallbackOnDetach().apply { onDetach = B0.g_2(state, 14) }.E0()
        assertTrue(detached)
    }

    @Test
    fun interactionSinkKeepsTheLiveInteractions() = runBlocking {
        val list = U0.r_2()
        // Mode 1 adds press, hover and drag starts, and removes each one when its matching end
        // arrives; mode 0 leaves the list untouched.
        val sink = StateEventSink(list, 1)
        val (press, hover, drag) = Triple(i0.l(), i0.f_2(), i0.b_2())
        listOf(press, hover, drag).forEach { sink.emit(it) }
        assertEquals(listOf(press, hover, drag), list)
        // Each end event wraps its start event, and that start is what gets removed.
        listOf(i0.m_2(press), i0.g_2(hover), i0.c_2(drag)).forEach { sink.emit(it) }
        assertTrue(list.isEmpty())
        StateEventSink(list, 0).emit(drag)
        assertTrue(list.isEmpty())
    }

    @Test
    fun dialogViewComposesItsContentAndRestartsIt() {
        // The view needs a window, which a Robolectric Dialog provides.
        val view = IntercomComposeView(RuntimeEnvironment.getApplication(), Dialog(RuntimeEnvironment.getApplication()).window!!)
        (view.contentState as K0.f0_2).value = SingletonLambdas.springContent
        val composer = K0.t_2()
        view.Content(composer, 0)
        (composer.scopes.single().d as F1.a_2)(composer, null)
        assertEquals(listOf("springContent", "springContent"), names(composer))
    }

    @Test
    fun sheetStatesMapToTheirCases() {
        // Maps each ordinal to its case number in declaration order: 1, 3, 2.
        assertEquals(listOf(1, 3, 2), SheetState.values().map { SheetStateMapping.`$SwitchMap$app$ui$host$SheetState`[it.ordinal] })
    }
}
