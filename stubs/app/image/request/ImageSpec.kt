// Stand-in for Coil's ImageRequest (builder, defined options) and ImageResult.
package app.image.request

import android.graphics.drawable.Drawable
import app.image.size.PrecisionType
import app.image.size.ScaleType

class ImageSpec(
    val target: Any?,
    val defined: Defined,
    val resolvedSizeResolver: Any? = null,
    val resolvedScale: ScaleType? = null,
) {
    /** The options set explicitly on the request; null where left unset. */
    class Defined(val sizeResolver: Any?, val scale: ScaleType?, val precision: PrecisionType?)

    class Builder(request: ImageSpec) {
        var target = request.target
        var sizeResolver = request.defined.sizeResolver
        var scale = request.defined.scale
        var precision = request.defined.precision
        private var resolvedSizeResolver = request.resolvedSizeResolver
        private var resolvedScale = request.resolvedScale

        /** Drops the values resolved from the old target. */
        fun resetResolved() {
            resolvedSizeResolver = null
            resolvedScale = null
        }

        fun build() = ImageSpec(target, Defined(sizeResolver, scale, precision), resolvedSizeResolver, resolvedScale)
    }

    companion object {
        fun builderOf(request: ImageSpec) = Builder(request)
    }
}

sealed class ImageOutcome

class ImageSuccess(val image: Drawable) : ImageOutcome()

class ImageFailure(val drawable: Drawable?) : ImageOutcome()
