package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import d1.s_2;

public final class RippleDrawableWrapper extends RippleDrawable {
    public final boolean hasMask;
    public Integer radius;
    public s_2 state;
    public boolean projected;

    public RippleDrawableWrapper(boolean hasMask) {
        // Uses a black color, and a white ColorDrawable mask only when hasMask is true.
        super(ColorStateList.valueOf(Color.BLACK), null, hasMask ? new ColorDrawable(Color.WHITE) : null);
        this.hasMask = hasMask;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final Rect getDirtyBounds() {
        // Without a mask the ripple reports itself as projected while its dirty bounds are computed.
        if (!this.hasMask) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Reset right after the super call, so isProjected reports true only during this
        // computation.
        this.projected = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.RippleDrawable
    public final boolean isProjected() {
        // Reads the flag that getDirtyBounds raises while it runs.
        return this.projected;
    }
}
