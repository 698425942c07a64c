/*
 * Layout modifier node that publishes each incoming Constraints to sizeState before measuring its
 * single child. It reports the child's measured size and places the child with LayoutPlacer kind
 * 0. size() suspends until collecting sizeState through CollectingFlow case 1 yields a value, and
 * returns the first such value.
 */
package app.image;

import kotlin.collections.MapsKt;
import layout.LayoutModifierNode;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import size.ContentMeasurer;
import unit.Constraints;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Layout modifier that records the constraints it is measured with and
 * exposes them through a state flow.
 */
public final class SizedLayout implements ContentMeasurer, LayoutModifierNode {
    public final MutableStateFlow sizeState;

    public SizedLayout() {
        long zero = ImageRememberKt.ZeroConstraints;
        // The flow holds ZeroConstraints until the first measure call replaces it.
        this.sizeState = StateFlowKt.MutableStateFlow(new Constraints(zero));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Constraints c = new Constraints(constraints);
        MutableStateFlow sizeState = this.sizeState;
        // Published before the child is measured, so the stored value tracks the latest measure
        // pass.
        sizeState.setValue(c);

        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LayoutPlacer placer = new LayoutPlacer(placeable, 0);
        // The reported size is the child's measured size, which may be smaller than the
        // constraints.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placer);
    }

    @Override
    public final Object size(Continuation continuation) {
        return FlowKt.first(new CollectingFlow(this.sizeState, 1), continuation);
    }
}
