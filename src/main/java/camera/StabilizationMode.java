/*
 * Three stabilization modes, OFF, ON and PREVIEW, with their entries cached once at class load.
 */
package camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private StabilizationMode() {
    }
}
