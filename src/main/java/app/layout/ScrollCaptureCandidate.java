/*
 * Immutable record of one scroll-capture candidate: a node, its depth, its viewport bounds in
 * window coordinates and its layout coordinates. The constructor sets all four fields once;
 * toString prints them in declaration order inside parentheses.
 */
package app.layout;

import properties.Node;

import geometry.Bounds;

import layout.Coordinates;

public final class ScrollCaptureCandidate {
    public final Node node;
    public final int depth;
    public final Bounds viewportBoundsInWindow;
    public final Coordinates coordinates;

    public ScrollCaptureCandidate(Node node, int depth, Bounds viewportBoundsInWindow, Coordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
