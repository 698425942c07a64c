/*
 * Placement block that, given a PlacementScope, positions one stored Placeable and returns Unit.
 * Kinds 1, 7, 9, 10 and any value outside 0 to 12 use placeRelative. Kind 8 computes its own
 * offset so it can mirror in right-to-left layouts. Every other kind uses place.
 */
package app.image;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.Placeable;
import layout.PlacementScope;
import unit.IntOffset;
import unit.LayoutDirection;

/**
 * Places the measured placeable at the origin; the placement call depends on kind.
 */
public final class LayoutPlacer implements Function1 {
    /**
     * SizedLayout creates its placer with kind 0, which uses place.
     */
    public final int kind;
    public final Placeable painterArg;

    public LayoutPlacer(Placeable painterArg, int kind) {
        this.kind = kind;
        this.painterArg = painterArg;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope placementScope = (PlacementScope) o;
        switch (kind) {
            case 0: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 1: {
                PlacementScope.placeRelative(placementScope, painterArg, 0, 0);
                break;
            }
            case 2: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 3: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 4: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 5: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 6: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 7: {
                PlacementScope.placeRelative(placementScope, painterArg, 0, 0);
                break;
            }
            case 8: {
                // Mirrors the horizontal position for right-to-left layouts.
                LayoutDirection direction = placementScope.layoutDirection();
                Placeable placeable = painterArg;
                int width;
                // Left-to-right layouts and a zero parent width both take the unmirrored branch,
                // which adds only offsetCorrection to the zero offset.
                if (direction == LayoutDirection.Ltr || placementScope.parentWidth() == 0) {
                    PlacementScope.prepare(placementScope, placeable);
                    placeable.placeAt(IntOffset.plus(0L, placeable.offsetCorrection), 0.0f, null);
                } else {
                    int layoutWidth = placementScope.parentWidth();
                    // The mirrored x is the space left to the right of the placeable; for example,
                    // a parent 300 wide and a placeable 120 wide give 180.
                    width = layoutWidth - placeable.width;
                    long offset = 0L;
                    // Unpacks the zero offset into x from the upper 32 bits and y from the lower
                    // 32 bits, so both are 0 here.
                    int _x = (int) (offset >> 32);
                    int _y = (int) (offset & 0xFFFFFFFFL);
                    // Repacks with (width - x) in the upper half and y in the lower half before
                    // adding offsetCorrection; with the numbers above this is x 180, y 0.
                    long dOffset = IntOffset.plus((long) _y & 0xFFFFFFFFL | (long) (width - _x) << 32, placeable.offsetCorrection);
                    // Both branches call prepare before placeAt, and both place with zIndex 0 and
                    // no layer block.
                    PlacementScope.prepare(placementScope, placeable);
                    placeable.placeAt(dOffset, 0.0f, null);
                }
                break;
            }
            case 9: {
                PlacementScope.placeRelative(placementScope, painterArg, 0, 0);
                break;
            }
            case 10: {
                PlacementScope.placeRelative(placementScope, painterArg, 0, 0);
                break;
            }
            case 11: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            case 12: {
                PlacementScope.place(placementScope, painterArg, 0, 0);
                break;
            }
            default: {
                PlacementScope.placeRelative(placementScope, painterArg, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
