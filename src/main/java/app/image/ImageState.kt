/*
 * Base type for image load states, each of which offers the painter to draw.
 */
package app.image

import painter.Painter

abstract class ImageState {
    /**
     * May return null; EmptyState does, and AsyncImagePainter then draws nothing.
     */
    abstract val painter: Painter?
}
