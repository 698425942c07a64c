// Stand-in for Coil's AsyncImagePainter and its Success / Error states.
package app.image.painter

import android.graphics.drawable.Drawable
import app.image.ImagePipeline
import app.image.request.ImageFailure
import app.image.request.ImageSuccess
import app.layout.ScaleModes
import app.runtime.SnapshotMutableState

class ImageRequestPainter(
    pipeline: ImagePipeline,
    val contentScale: ScaleModes,
    private val painterOf: (Drawable) -> Any,
) {
    val loaderState = SnapshotMutableState(pipeline)

    fun toPainter(drawable: Drawable): Any = painterOf(drawable)
}

class PainterSuccess(val painter: Any, val result: ImageSuccess)

class PainterError(val painter: Any?, val result: ImageFailure)
