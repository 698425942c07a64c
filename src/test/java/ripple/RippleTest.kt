/*
 * Checks RippleAlpha's equality and its hash over four values, and RippleDrawableWrapper's
 * projection. The shadow notes isProjected whenever getDirtyBounds runs; an unmasked wrapper
 * answers true there but false outside it.
 */
package ripple

import android.graphics.Rect
import android.graphics.drawable.RippleDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The platform's dirty bounds as Android 6 computed them: they ask whether the ripple is projected. */
@Implements(RippleDrawable::class)
class ProjectionAskingShadow : org.robolectric.shadows.ShadowDrawable() {
    @RealObject
    lateinit var ripple: RippleDrawable

    @Implementation
    fun getDirtyBounds(): Rect {
        // Notes the answer at the moment of asking; the empty Rect is never checked.
        asked.add(ripple.isProjected)
        return Rect()
    }

    companion object {
        val asked = ArrayList<Boolean>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProjectionAskingShadow::class])
class RippleTest {
    @Test
    fun rippleAlphaHashesItsValuesAndTheWrapperIsProjectedOnlyWhileMeasuring() {
        // The fields are folded in order, multiplying by 31 at each step: 0.16, 0.1, 0.08 and 0.1.
        val hash = ((0.16f.hashCode() * 31 + 0.1f.hashCode()) * 31 + 0.08f.hashCode()) * 31 + 0.1f.hashCode()
        assertEquals(hash, RippleAlpha().hashCode())
        assertEquals(RippleAlpha(), RippleAlpha())
        val unmasked = RippleDrawableWrapper(false)
        unmasked.dirtyBounds
        RippleDrawableWrapper(true).dirtyBounds
        assertEquals(listOf(true, false), ProjectionAskingShadow.asked)
        assertFalse(unmasked.isProjected)
    }
}
