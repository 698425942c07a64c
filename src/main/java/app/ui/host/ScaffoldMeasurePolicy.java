/*
 * Measures a scaffold-style layout in one pass: each slot lambda is subcomposed under its R3_2 key
 * and the last resulting measurable is measured. The fab's horizontal position and the fab and
 * snackbar distances from the bottom are derived from placement, bar sizes and insets. A content
 * padding built from bar heights or insets is stored in snackbarHeightState before the main
 * content is subcomposed, and everything goes to N3_2 and scope.Y with the full constraint size.
 */
package app.ui.host;

import H0.N3_2;
import H0.P3;
import H0.Q3_2;
import H0.R3_2;
import H0.Z1_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Subcomposes and measures the scaffold slots (top bar, snackbar, fab, bottom bar, main content),
 * publishes the resulting content padding and returns the layout.
 **/
public final class ScaffoldMeasurePolicy implements kotlin.jvm.functions.Function2 { public final kotlin.jvm.functions.Function2 snackbarContent;
    public final k0.w0_2 insets;
    public final kotlin.jvm.functions.Function2 topBarContent;
    public final int fabPlacement;
    public final kotlin.jvm.functions.Function2 fabContent;
    public final kotlin.jvm.functions.Function2 mainContent;
    public final P3 snackbarHeightState;
    public final kotlin.jvm.functions.Function2 bottomBarContent;

    public ScaffoldMeasurePolicy(k0.w0_2 insets, kotlin.jvm.functions.Function2 topBarContent, kotlin.jvm.functions.Function2 snackbarContent, kotlin.jvm.functions.Function2 fabContent, int fabPlacement, kotlin.jvm.functions.Function2 bottomBarContent, P3 snackbarHeightState, kotlin.jvm.functions.Function2 mainContent) {
        this.insets = insets;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.fabPlacement = fabPlacement;
        this.bottomBarContent = bottomBarContent;
        this.snackbarHeightState = snackbarHeightState;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object input, Object code) {
        s1.n0_2 scope = (s1.n0_2) input;
        R1.a_2 constraints = (R1.a_2) code;
        float fabSpacing = Q3_2.a;
        int layoutWidth = R1.a_2.h(constraints.a);
        int layoutHeight = R1.a_2.g(constraints.a);
        long looseConstraints = R1.a_2.a(constraints.a, 0, 0, 0, 0, 10);
        R1.m_2 layoutDirection = scope.getLayoutDirection();
        int leftInset = this.insets.d(scope, layoutDirection);
        int rightInset = this.insets.b(scope, scope.getLayoutDirection());
        int bottomInset = this.insets.c(scope);

        // Only the last measurable of a slot is used, so earlier children from the same slot
        // lambda are ignored, and an empty result makes CollectionsKt.last throw
        // NoSuchElementException.
        s1.b0_2 topBarPlaceable = ((s1.N_2) CollectionsKt.last(scope.K(this.topBarContent, R3_2.TopBar))).y(looseConstraints);
        s1.N_2 snackbarMeasurable = (s1.N_2) CollectionsKt.last(scope.K(this.snackbarContent, R3_2.Snackbar));
        // Negative sums of the side insets and of the bottom inset are passed with the loose
        // constraints for the snackbar and fab; with left 20, right 20 and bottom 50 the values
        // are -40 and -50.
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        s1.b0_2 snackbarPlaceable = snackbarMeasurable.y(R1.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
        s1.b0_2 fabPlaceable = ((s1.N_2) CollectionsKt.last(scope.K(this.fabContent, R3_2.Fab))).y(R1.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
        int fabWidth = fabPlaceable.X;

        Z1_2 fabPlacementInfo;
        // A fab measured at zero by zero counts as absent, so neither placement info nor a fab
        // offset exists for this pass.
        if (fabWidth == 0 && fabPlaceable.Y == 0) {
            fabPlacementInfo = null;
        } else {
            int fabHeight = fabPlaceable.Y;
            int fabLeft;
            // Placement 0 puts the fab at the start edge, 2 and 3 at the end edge, and any other
            // value centres it between the insets; with width 1080, scope.h0(fabSpacing) of 48, a
            // 160-wide fab and no insets in Ltr, start gives 48, end 872 and centre 460.
            if (this.fabPlacement == 0) {
                if (scope.getLayoutDirection() == R1.m_2.Ltr) {
                    fabLeft = scope.h0(fabSpacing) + leftInset;
                } else {
                    fabLeft = layoutWidth - scope.h0(fabSpacing) - fabWidth - rightInset;
                }
            } else if (this.fabPlacement != 2 && this.fabPlacement != 3) {
                fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scope.getLayoutDirection() != R1.m_2.Ltr) {
                fabLeft = scope.h0(fabSpacing) + leftInset;
            } else {
                fabLeft = layoutWidth - scope.h0(fabSpacing) - fabWidth - rightInset;
            }
            fabPlacementInfo = new Z1_2(fabLeft, fabHeight);
        }

        s1.b0_2 bottomBarPlaceable = ((s1.N_2) CollectionsKt.last(scope.K(this.bottomBarContent, R3_2.BottomBar))).y(looseConstraints);
        boolean bottomBarEmpty = bottomBarPlaceable.X == 0 && bottomBarPlaceable.Y == 0;

        Integer fabOffsetFromBottom;
        if (fabPlacementInfo != null) {
            int fabHeight = fabPlacementInfo.b;
            int offset;
            // The fab goes above a non-empty bottom bar unless placement is 3; then, as with no
            // bottom bar, it goes above the bottom inset. Spacing 48, bar height 200 and fab
            // height 160 give 408.
            if (!bottomBarEmpty && this.fabPlacement != 3) {
                offset = scope.h0(fabSpacing) + (bottomBarPlaceable.Y + fabHeight);
            } else {
                offset = scope.h0(fabSpacing) + fabHeight + this.insets.c(scope);
            }
            fabOffsetFromBottom = offset;
        } else {
            fabOffsetFromBottom = null;
        }

        int snackbarHeight = snackbarPlaceable.Y;
        int snackbarOffsetFromBottom;
        // A zero-height snackbar gets offset 0; otherwise it stacks on the fab offset, else the
        // bottom bar height, else the bottom inset, so a 100-high snackbar over the 408 fab offset
        // gets 508.
        if (snackbarHeight != 0) {
            int baseOffset;
            if (fabOffsetFromBottom != null) {
                baseOffset = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = bottomBarPlaceable.Y;
                if (bottomBarEmpty) {
                    bottomBarHeight = null;
                }
                baseOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : this.insets.c(scope);
            }
            snackbarOffsetFromBottom = baseOffset + snackbarHeight;
        } else {
            snackbarOffsetFromBottom = 0;
        }

        k0.V_2 paddingValues = new k0.V_2(this.insets, scope);
        // An empty top bar contributes the inset padding instead of its height passed through
        // scope.H; the bottom padding below follows the same rule.
        float topPadding = topBarPlaceable.X == 0 && topBarPlaceable.Y == 0 ? paddingValues.d() : scope.H(topBarPlaceable.Y);
        float bottomPadding = bottomBarEmpty ? paddingValues.a() : scope.H(bottomBarPlaceable.Y);
        float startPadding = androidx.compose.foundation.layout.c_2.e(paddingValues, scope.getLayoutDirection());
        float endPadding = androidx.compose.foundation.layout.c_2.d(paddingValues, scope.getLayoutDirection());
        k0.h0_2 contentPadding = new k0.h0_2(startPadding, topPadding, endPadding, bottomPadding);
        // Written before the main content is subcomposed below, so that slot is composed after
        // this pass's padding is stored.
        this.snackbarHeightState.a.setValue(contentPadding);

        s1.b0_2 mainContentPlaceable = ((s1.N_2) CollectionsKt.last(scope.K(this.mainContent, R3_2.MainContent))).y(looseConstraints);
        N3_2 placement = new N3_2(mainContentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, this.insets, scope, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacementInfo, fabPlaceable, fabOffsetFromBottom);
        return scope.Y(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
    }
}
