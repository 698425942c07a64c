/*
 * Checks small layout and composition pieces of the image code. LayoutPlacer must put a child in
 * the right place for each kind and layout direction. The zero measure policy must report the
 * minimum constraints and place nothing. ComposableInvoker and PlaceholderContent must pass their
 * captured arguments and updated flags on to the composer. The test composer records each emitted
 * call as a list, which the assertions compare by position.
 */
package app.image

import app.filter.Selector
import compose.ComposableLambda
import layout.Fit
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import material.Options
import material.Shape
import material.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unit.IntOffset
import unit.LayoutDirection

class ImageLayoutTest {
    /**
     * Places a 100 by 10 child in a 300-wide scope and returns the x part of the packed position,
     * which sits in the upper 32 bits.
     */
    private fun placedX(kind: Int, direction: LayoutDirection): Int {
        val child = Placeable(100, 10)
        LayoutPlacer(child, kind).invoke(PlacementScope(direction, 300))
        return (child.position!! shr 32).toInt()
    }

    @Test
    fun placerMirrorsRightToLeftOnlyWhereItsKindDoes() {
        // Kinds 8 and 1 mirror in right-to-left, so 300 minus 100 gives x 200. Kind 0 does not
        // mirror, and kind 8 in left-to-right stays at x 0.
        assertEquals(200, placedX(8, LayoutDirection.Rtl))
        assertEquals(0, placedX(8, LayoutDirection.Ltr))
        assertEquals(200, placedX(1, LayoutDirection.Rtl))
        assertEquals(0, placedX(0, LayoutDirection.Rtl))
        val child = Placeable(100, 10).apply { offsetCorrection = IntOffset.of(5, 6) }
        // In a zero-wide right-to-left scope, the position comes out as exactly the preset offset
        // correction (5, 6).
        LayoutPlacer(child, 8).invoke(PlacementScope(LayoutDirection.Rtl, 0))
        assertEquals(IntOffset.of(5, 6), child.position)
    }

    @Test
    fun measurePolicyTakesTheMinConstraintsAndPlacesNothing() {
        val child = Placeable(1, 1)
        // The result is 30 wide and 40 high, the minimums, regardless of the 1 by 1 child, and
        // placing children leaves that child unpositioned.
        val result = MeasurePolicyImpl.zeroPolicy.measure(MeasureScope(), listOf(child), unit.Constraints(30, 90, 40, 70))
        assertEquals(30 to 40, result.width to result.height)
        result.placeChildren()
        assertNull(child.position)
    }

    @Test
    fun restartLambdasHandTheirArgumentsAndFlagsOn() {
        val composer = K0.t_2()
        val painter = AsyncImagePainter(request.ImageRequestBuilder(null).build(), object : loader.ImageConfig {})
        val modifier = Selector()
        ComposableInvoker(modifier, painter, "photo", Fit, null, 4, 0).invoke(composer, 0)
        val lambda = ComposableLambda(false, 1, null)
        val (options, theme, shape) = Triple(Options(), Theme(), Shape())
        ComposableInvoker(modifier, options, theme, shape, lambda, 2, 12).invoke(composer, 0)
        // Each flags value arrives incremented by one: 4 becomes 5 and 2 becomes 3. The image call
        // is recorded before the chip call.
        assertEquals(listOf("image", modifier, painter, "photo", Fit, null, 5), composer.emitted[0])
        assertEquals(listOf("chip", modifier, options, theme, shape, lambda, 3), composer.emitted[1])

        val handle = SubcomposeAsyncImageScope(painter)
        (ImageDefaults.DefaultDecoration.block as PlaceholderContent).invoke(handle, composer, 0)
        assertEquals(listOf("imageContent", handle, 4), composer.emitted[2])
        composer.skipping = true
        // With skipping set and flags 18, the placeholder emits nothing, so the record still holds
        // three calls.
        PlaceholderContent.instance.invoke(handle, composer, 18)
        assertEquals(3, composer.emitted.size)
    }
}
