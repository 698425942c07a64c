/*
 * Painterless image state whose equals treats every EmptyState instance as equal, not only EMPTY.
 */
package app.image;

import painter.Painter;

/**
 * ImageState without a painter.
 */
public final class EmptyState extends ImageState {
    public static final EmptyState EMPTY = new EmptyState();

    @Override
    public final Painter getPainter() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with that type-wide equality.
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
