/*
 * Lets a two-argument function decide, for Layout, whether a text segment lies inside an area.
 */
package text;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final F1.a_2 predicate;

    public TextInclusionAdapter(F1.a_2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF segment, RectF area) {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
        return (Boolean) this.predicate.invoke(segment, area);
    }
}
