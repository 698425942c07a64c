package app.image;

import painter.Painter;

public abstract class ImageState {
    /**
     * May return null; EmptyState does, and AsyncImagePainter then draws nothing.
     */
    public abstract Painter getPainter();
}
