/*
 * Serves two uses chosen by the constructor: given a j_2 layout, it caches the last result of
 * lineOffset under a packed key, and given a FlingOffsetLambda, it sums the deltas that lambda
 * returns. accumulated is the cached value in the first use and the running total in the second,
 * and target must match the method called, or the cast throws.
 */
package app.layout

import G1.g_2
import G1.j_2

class OffsetAccumulator {
    @JvmField
    var accumulated: Float = 0.0f

    @JvmField
    var cachedKey: Int

    @JvmField
    val target: Any?

    // The cache key packs the offset together with the boundary and direction flags.
    fun lineOffset(offset: Int, checkBoundary: Boolean, updateCache: Boolean, primary: Boolean): Float {
        val layout = this.target as j_2
        // A line lookup happens only when checkBoundary is set; otherwise the offset counts as not
        // at a boundary.
        val atBoundary = if (checkBoundary) {
            val line = g_2.d(layout.f, offset, checkBoundary)
            val lineStart = layout.f.getLineStart(line)
            val lineEnd = layout.f(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // For example, offset 7, primary and not at a boundary give 29; the initial key of -1
        // matches no non-negative offset.
        val key = (offset * 4) + (if (primary) (if (atBoundary) 0 else 1) else (if (atBoundary) 2 else 3))
        if (cachedKey == key) {
            return accumulated
        }
        val result = if (primary) layout.h(offset, checkBoundary) else layout.i(offset, checkBoundary)
        // Without updateCache, the result is computed but the previous key and value stay cached.
        if (updateCache) {
            this.cachedKey = key
            accumulated = result
        }
        return result
    }

    suspend fun accumulateOffset(pixels: Float) {
        val delta = (target as FlingOffsetLambda).invoke(pixels)
        accumulated += delta
    }

    constructor(cachedKey: Int, target: FlingOffsetLambda) {
        this.cachedKey = cachedKey
        this.target = target
    }

    constructor(target: j_2) {
        this.target = target
        cachedKey = -1
    }

}
