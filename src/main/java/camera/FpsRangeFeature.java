/*
 * Frame-rate feature tagged FPS_RANGE, with minFps and maxFps both fixed at 60; toString starts
 * its text from those two numbers.
 */
package camera;

import B3.q_2;

import android.util.Range;

public final class FpsRangeFeature extends E.b_2 {
    /**
     * A shared 30-to-30 range, kept apart from the per-instance minFps and maxFps below.
     */
    public static final Range RANGE_30_FPS = new Range<>(30, 30);
    public final FeatureName featureName = FeatureName.FPS_RANGE;
    public final int maxFps = 60;
    public final int minFps = 60;

    @Override
    public final FeatureName getFeatureName() {
        return this.featureName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        return q_2.j(sb, this.maxFps, ')');
    }
}
