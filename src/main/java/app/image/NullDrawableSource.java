package app.image;

import android.graphics.drawable.Drawable;

import transition.DrawableSource;

/**
 * DrawableSource that only ever returns null.
 */
public final class NullDrawableSource implements DrawableSource {
    @Override
    public final Drawable drawable() {
        return null;
    }
}
