/*
 * Builds a table from SheetState ordinals to the case numbers 1 to 3. Each entry is guarded so
 * that a missing constant leaves it at 0.
 */
package app.ui.host;

public abstract class SheetStateMapping {
    public static final int[] $SwitchMap$app$ui$host$SheetState;

    static {
        // The table is sized by values().length so that every ordinal can index it, and any
        // constant not listed stays 0.
        int[] ordinals = new int[SheetState.values().length];
        try {
            ordinals[SheetState.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SheetState.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SheetState.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$host$SheetState = ordinals;
    }
}
