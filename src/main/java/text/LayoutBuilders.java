/*
 * Turns off bounds-for-width on a StaticLayout builder; setUseBoundsForWidth needs API 35 or
 * later.
 */
package text;

import android.text.StaticLayout;

public abstract class LayoutBuilders {
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
