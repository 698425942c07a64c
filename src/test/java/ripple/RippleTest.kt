package ripple

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RippleTest {
    @Test
    fun rippleAlphaHashesItsValuesAndTheWrapperIsProjectedOnlyWhileMeasuring() {
        val hash = ((0.16f.hashCode() * 31 + 0.1f.hashCode()) * 31 + 0.08f.hashCode()) * 31 + 0.1f.hashCode()
        assertEquals(hash, RippleAlpha().hashCode())
        assertEquals(RippleAlpha(), RippleAlpha())
        assertEquals(15, RippleDefaults.defaultAlpha.durationMillis)
        val unmasked = RippleDrawableWrapper(false)
        unmasked.dirtyBounds
        assertFalse(unmasked.isProjected)
        assertEquals(listOf(0, 1), listOf(unmasked, RippleDrawableWrapper(true)).map { it.numberOfLayers })
    }
}
