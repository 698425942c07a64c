// Stand-in for Coil's drawable resolution: the request's drawable, else its resource, else the default.
package util;

import android.graphics.drawable.Drawable;

public final class Loader {
    public static Drawable resolveDrawable(request.ImageRequest request, Drawable drawable, int resId, Drawable fallback) {
        if (drawable != null) return drawable;
        if (resId != 0) return request.context.getDrawable(resId);
        return fallback;
    }
}
