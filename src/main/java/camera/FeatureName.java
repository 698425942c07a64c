package camera;

import K7.k8_2;
import Ta.a_2;

public enum FeatureName {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final a_2 $ENTRIES = k8_2.a(values());

    private FeatureName() {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
