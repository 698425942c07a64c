/*
 * Measure policy that reports a layout exactly as wide and high as the incoming constraints' width
 * and height, placing with PlacementBlock(6). The measurables list is never read, so no child is
 * measured here.
 */
package app.image;

import kotlin.collections.MapsKt;
import foundation.PlacementBlock;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.Constraints;

/**
 * Both instances size the layout from the incoming constraints.
 */
public final class MeasurePolicyImpl implements MeasurePolicy {
    public final int mode;

    public MeasurePolicyImpl(int mode) {
        this.mode = mode;
    }

    /**
     * Two shared instances; since measure ignores the mode, both return the same layout for the
     * same constraints.
     */
    public static final MeasurePolicyImpl zeroPolicy = new MeasurePolicyImpl(0);
    public static final MeasurePolicyImpl onePolicy  = new MeasurePolicyImpl(1);

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int width = Constraints.width(constraints);
        int height = Constraints.height(constraints);
        PlacementBlock block = new PlacementBlock(6);

        // Mode 0 and every other mode produce identical calls.
        switch (mode) {
            case 0:
                return measureScope.layout(width, height, MapsKt.emptyMap(), block);
            default:
                return measureScope.layout(width, height, MapsKt.emptyMap(), block);
        }
    }
}
