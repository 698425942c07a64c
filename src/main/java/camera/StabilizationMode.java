package camera;

import K7.k8_2;
import Ta.a_2;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final a_2 $ENTRIES = k8_2.a(values());

    private StabilizationMode() {
    }
}
