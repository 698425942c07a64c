/*
 * Runs three suspend-lambda cases through runLambda under Robolectric and checks what each leaves
 * behind. The cases are an interceptor chain that forwards its request to the next link, a request
 * to bring a text selection's cursor box into view, and a predictive-back gesture collected from a
 * flow of back events. Each BackgroundTaskLambda is built from its captured values plus a trailing
 * integer that picks the case. runLambda then drives it with a second argument that is null or the
 * event flow.
 */
package app.coroutines2

import android.graphics.Bitmap
import android.window.BackEvent
import app.ixravia.service.runLambda
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskLambdaTest {
    @Test
    fun coilChainRunsTheInterceptorsInOrder() = runBlocking {
        val request = N5.k_2()
        val size = O5.i_2(O5.a_2(10), O5.a_2(20))
        // The first interceptor hands the chain's request on to the next link unchanged. The
        // second ends the chain and returns a list of chain values, so the result shows what the
        // chain held when the last interceptor ran.
        val loader = j_2(listOf(
            D.Interceptor { chain, cont -> chain.i(chain.d, cont) },
            D.Interceptor { chain, _ -> listOf(chain.c, chain.d === request, chain.e, chain.g) },
        ))
        // A 1×1 bitmap is enough because the assertion never looks at its pixels.
        val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val result = runLambda(BackgroundTaskLambda(request, loader, size, c_2(), placeholder, null, 0), null)
        // Expected values are 2, true, the very same size object, and true. The middle true means
        // the request reached the last interceptor as the identical instance, not an equal copy.
        assertEquals(listOf(2, true, size, true), result)
    }

    @Test
    fun composeCursorIsBroughtIntoView() = runBlocking {
        val requester = r0.c_2()
        val state = u0.T_2(u0.TextDelegate(14f, 2f, null))
        fun layout(text: String) = u0.p0_2(F1.TextLayoutResult(F1.TextLayoutInput(F1.AnnotatedString(text)), 10f, 20f))
        // Selection 1..3 ends at 3, mapped to 4: past the end of "abcd", so the box of the character before it.
        val selection = K1.x_2((1L shl 32) or 3L)
        runLambda(BackgroundTaskLambda(requester, selection, state, layout("abcd"), K1.r_2 { it + 1 }, null, 7), null)
        // An empty text gets a 1-wide box as high as the default text: 14sp at density 2.
        runLambda(BackgroundTaskLambda(requester, K1.x_2(0L), state, layout(""), K1.r_2 { it }, null, 7), null)
        // requester.a records each rectangle in request order, so both runs are checked at once.
        // First comes the zero-width box at x 30 for the selection, then the 1 by 28 box for empty
        // text, where 28 is 14 times 2.
        assertEquals(listOf(c1.c_2(30f, 0f, 30f, 20f), c1.c_2(0f, 0f, 1f, 28f)), requester.a)
    }

    @Test
    fun navigationBackPopsTheTopEntry() = runBlocking {
        val below = t4.i_2()
        val top = t4.i_2()
        val backStack = K0.f0_2(listOf(below, top))
        val navigator = u4.i_2(backStack)
        val progress = K0.k0_2(1f)
        val inPredictiveBack = K0.f0_2(false)
        // Two back events from the left edge with progress 0.25, then 0.75. Only the last progress
        // value should survive.
        val events = flowOf(BackEvent(0f, 0f, 0.25f, BackEvent.EDGE_LEFT), BackEvent(0f, 0f, 0.75f, BackEvent.EDGE_LEFT))
        runLambda(BackgroundTaskLambda(null, navigator, backStack, progress, inPredictiveBack, null, 8), events)
        // After the event flow completes, the top entry is popped and only the entry below it
        // stays on the back stack.
        assertEquals(listOf(below), backStack.value)
        assertEquals(setOf(top, below), navigator.b)
        assertEquals(0.75f, progress.g())
        // Progress keeps the last event's 0.75, while the predictive-back flag reads false once
        // the flow has finished.
        assertEquals(false, inPredictiveBack.value)
    }
}
