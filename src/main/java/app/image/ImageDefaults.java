/*
 * Supplies the default decoration, a composable lambda wrapping PlaceholderContent.instance.
 */
package app.image;

import compose.ComposableLambda;

public abstract class ImageDefaults {
    public static final ComposableLambda DefaultDecoration = new ComposableLambda(false, -1783408023, PlaceholderContent.instance);
}
