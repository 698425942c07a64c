/*
 * Placement callback that puts an optional center item at the origin and an optional end item in
 * the middle of the layout. It spaces every list item around a circle of the given radius, with
 * each item's own center kept on the circle. Items are spaced by startAngle radians.
 */
package app.ui.host;

import java.util.ArrayList;

import kotlin.math.MathKt;

public final class RadialPlacementLambda implements kotlin.jvm.functions.Function1 {
    public final s1.b0_2 centerItem;
    public final ArrayList items;
    public final s1.b0_2 endItem;
    public final long size;
    public final float radius;
    public final float startAngle;

    public RadialPlacementLambda(s1.b0_2 centerItem, ArrayList items,
            s1.b0_2 endItem, long size, float radius, float startAngle) {
        this.centerItem = centerItem;
        this.items = items;
        this.endItem = endItem;
        this.size = size;
        this.radius = radius;
        this.startAngle = startAngle;
    }

    @Override
    public final Object invoke(Object input) {
        s1.a0_2 layout = (s1.a0_2) input;
        s1.b0_2 center = centerItem;
        if (center != null) {
            s1.a0_2.h(layout, center, 0, 0);
        }
        ArrayList orbit = items;
        int orbitSize = orbit.size();
        long layoutSize = size;
        for (int i = 0; i < orbitSize; i++) {
            s1.b0_2 item = (s1.b0_2) orbit.get(i);
            // w and h are the layout's half extents minus the item's half extents, so adding a
            // circle offset puts the item's middle on that point. Integer division drops odd
            // halves.
            int w = R1.a_2.h(layoutSize) / 2 - item.X / 2;
            int h = R1.a_2.g(layoutSize) / 2 - item.Y / 2;
            double r = radius;
            // Items are spread around the circle starting from the top.
            double angle = startAngle * i - 1.5707963267948966;
            double x = Math.cos(angle) * r;
            double y = Math.sin(angle) * r + h;
            s1.a0_2.h(layout, item, MathKt.roundToInt(x + w), MathKt.roundToInt(y));
        }
        s1.b0_2 end = endItem;
        if (end != null) {
            // The end item is centered using R1.a_2.j and R1.a_2.i rather than the h and g extents
            // used for the orbit.
            s1.a0_2.h(layout, end, (R1.a_2.j(layoutSize) - end.X) / 2,
                    (R1.a_2.i(layoutSize) - end.Y) / 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
