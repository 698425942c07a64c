/*
 * Enumerates four camera feature kinds; getEntries returns the EnumEntries list built once from
 * values() when the class loads.
 */
package camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeatureName {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private FeatureName() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
