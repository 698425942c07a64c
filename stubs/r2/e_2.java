// Stand-in for androidx.core's font request result: the typeface (a), or the status (b) that says why there is none.
package r2;

import android.graphics.Typeface;

public final class e_2 {
    public final Typeface a;
    public final int b;

    public e_2(Typeface typeface, int status) {
        a = typeface;
        b = status;
    }

    public e_2(int status) {
        this(null, status);
    }
}
