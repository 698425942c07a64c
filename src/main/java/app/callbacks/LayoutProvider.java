/*
 * Supplies a text style, a long width per item, and per-item painters.
 */
package app.callbacks;

import graphics.Painter;

import items.Item;

import typography.TextStyle;

public interface LayoutProvider {
    TextStyle getTextStyle();

    long measureWidth(Item item);

    Painter painter(Item item);
}
