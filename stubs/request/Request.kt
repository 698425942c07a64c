// Stand-ins for Coil's ImageRequest (its builder, defined options and defaults) and ImageResult (success and error).
package request

import android.content.Context
import android.graphics.drawable.Drawable
import app.image.size.PrecisionType
import app.image.size.ScaleType
import transition.NoneTransition
import transition.Transition

class ImageRequest(builder: ImageRequestBuilder) {
    @JvmField val context: Context? = builder.context
    @JvmField val data: Any? = builder.data
    @JvmField val target: Any? = builder.target
    @JvmField val defined = Defined(builder.sizeResolver, builder.scale, builder.precision)
    @JvmField val defaults: Defaults = builder.defaults
    @JvmField val resolvedScale: ScaleType? = builder.resolvedValue as ScaleType?
    @JvmField val transitionFactory: Transition.Factory = builder.transitionFactory
    /** The placeholder, as a drawable or a resource id. */
    @JvmField val drawable: Drawable? = builder.drawable
    @JvmField val drawableResId: Int = builder.drawableResId

    /** The options set explicitly on the request; null where left unset. */
    class Defined(@JvmField val sizeResolver: Any?, @JvmField val scale: ScaleType?, @JvmField val precision: PrecisionType?)

    companion object {
        @JvmStatic fun newBuilder(request: ImageRequest) = ImageRequestBuilder(request)

        fun builderOf(request: ImageRequest) = newBuilder(request)
    }
}

/** The loader's defaults: the placeholder drawable. */
class Defaults(@JvmField val drawable: Drawable?)

class ImageRequestBuilder(@JvmField val context: Context?) {
    @JvmField var data: Any? = null
    /**
     * Writing this field leaves resolvedValue as it is; Coil's target setter resets the resolved
     * values.
     */
    @JvmField var target: Any? = null
    @JvmField var sizeResolver: Any? = null
    @JvmField var scale: ScaleType? = null
    @JvmField var precision: PrecisionType? = null
    @JvmField var defaults = Defaults(null)
    /** The scale resolved from the target; dropped when the target or size resolver changes. */
    @JvmField var resolvedValue: Any? = null
    @JvmField var transitionFactory: Transition.Factory = NoneTransition
    @JvmField var drawable: Drawable? = null
    @JvmField var drawableResId = 0

    constructor(request: ImageRequest) : this(request.context) {
        data = request.data
        target = request.target
        sizeResolver = request.defined.sizeResolver
        scale = request.defined.scale
        precision = request.defined.precision
        defaults = request.defaults
        resolvedValue = request.resolvedScale
        transitionFactory = request.transitionFactory
        drawable = request.drawable
        drawableResId = request.drawableResId
    }

    /**
     * Clears only the resolved scale; Coil also drops the resolved lifecycle and size resolver.
     */
    fun resetResolvedValues() {
        resolvedValue = null
    }

    fun resetResolved() = resetResolvedValues()

    fun build() = ImageRequest(this)
}

sealed class ImageResult(val request: ImageRequest)

/** A decoded image; cached when it was read from the disk cache. */
class SuccessResult(@JvmField val image: Drawable, request: ImageRequest, @JvmField val cached: Boolean) : ImageResult(request)

class ErrorResult(@JvmField val drawable: Drawable?, request: ImageRequest, @JvmField val throwable: Throwable) : ImageResult(request)
