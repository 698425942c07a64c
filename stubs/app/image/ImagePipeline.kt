// Stand-ins for Coil-compose: the ImageLoader under other names, the Loading state, the crossfade painter, the subcompose scope, the image composables, and the constraints size resolver (the one class SizedLayout).
package app.image

import android.os.SystemClock
import layout.ContentScale
import node.DrawScope
import painter.Painter
import runtime.Composer
import runtime.ComposerImpl

typealias ImagePipeline = loader.ImageConfig
typealias ImagePipelineImpl = loader.ImageConfigImpl
typealias ConstraintsSizeResolver = SizedLayout

data class LoadingState(override val painter: Painter?) : ImageState() {
    override fun toString() = "Loading(painter=$painter)"
}

/** Fades from start to end over durationMillis from the first draw. */
class CrossfadePainter(
    @JvmField val start: Painter?,
    @JvmField val end: Painter?,
    @JvmField val contentScale: ContentScale,
    @JvmField val durationMillis: Int,
    @JvmField val preferExactIntrinsicSize: Boolean,
) : Painter() {
    private var startMillis = -1L

    /**
     * Unlike Coil's, each painter fills the whole size with no contentScale, and no redraw is
     * scheduled, so the fade advances only on outside redraws.
     */
    override fun onDraw(drawScope: DrawScope) {
        val now = SystemClock.uptimeMillis()
        if (startMillis < 0) startMillis = now
        val fraction = if (durationMillis <= 0) 1f else ((now - startMillis).toFloat() / durationMillis).coerceIn(0f, 1f)
        val size = drawScope.drawContext.size()
        if (fraction < 1f) start?.draw(drawScope, size, alpha * (1f - fraction), colorFilter)
        end?.draw(drawScope, size, alpha * fraction, colorFilter)
    }

    /**
     * Coil's takes the larger of both specified sizes, while this uses end's, else start's.
     */
    override fun intrinsicSize(): Long = (end ?: start)?.intrinsicSize() ?: geometry.Size.UNSPECIFIED
}

/** The scope a subcomposed image's content is given: its painter. */
class SubcomposeAsyncImageScope(@JvmField val painter: AsyncImagePainter)

/** The image composables emit their node, with what they were given, into the composer. */
object ImageComposables {
    @JvmField val transitionTarget = Any()

    @JvmStatic fun image(modifier: Any?, painter: AsyncImagePainter, contentDescription: String?, contentScale: ContentScale?, colorFilter: graphics.ColorFilter?, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit("image", modifier, painter, contentDescription, contentScale, colorFilter, changed)

    @JvmStatic fun imageContent(scope: SubcomposeAsyncImageScope, modifier: Any?, painter: Any?, contentDescription: String?, alignment: Any?, contentScale: Any?, alpha: Float, clipToBounds: Boolean, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit("imageContent", scope, changed)
}
