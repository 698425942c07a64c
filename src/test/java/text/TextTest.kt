/*
 * Checks BidiRun's value semantics. It also checks that disableBoundsForWidth undoes a builder's
 * setUseBoundsForWidth, and that TextInclusionAdapter answers isSegmentInside through the function
 * it wraps, here a containment test.
 */
package text

import android.graphics.RectF
import android.text.StaticLayout
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextTest {
    @Test
    fun bidiRunValueSemantics() {
        val run = BidiRun(0, 3, true)
        assertEquals(BidiRun(0, 3, true), run)
        assertNotEquals(BidiRun(0, 3, false), run)
        assertEquals(BidiRun(0, 3, true).hashCode(), run.hashCode())
        // A different end changes the hash, so end takes part in it.
        assertNotEquals(BidiRun(0, 4, true).hashCode(), run.hashCode())
        assertEquals("BidiRun(start=0, end=3, isRtl=true)", run.toString())
    }

    @Test
    fun layoutBuilderAndInclusionStrategy() {
        val builder = StaticLayout.Builder.obtain("abc", 0, 3, TextPaint(), 100).setUseBoundsForWidth(true)
        LayoutBuilders.disableBoundsForWidth(builder)
        assertFalse(builder.build().useBoundsForWidth)
        // The wrapped function gets the segment first and the area second, so the check below asks
        // whether 1..2 lies inside 0..5.
        val inside = TextInclusionAdapter(object : F1.a_2() {
            override fun invoke(p1: Any?, p2: Any?): Any = (p2 as RectF).contains(p1 as RectF)
        })
        assertTrue(inside.isSegmentInside(RectF(1f, 1f, 2f, 2f), RectF(0f, 0f, 5f, 5f)))
    }
}
