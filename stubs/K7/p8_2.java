// Stand-in for Compose runtime's stack-trace helper: the frame of the reader's group at a position (a), or of a group holding a value (c).
package K7;

import java.util.List;

public final class p8_2 {
    public static List a(K0.Q0_2 reader, Object table, int position, Object anchor) {
        return kotlin.collections.CollectionsKt.listOf(new V0.a_2(null, position));
    }

    /** The frame of a group, for a value found at a slot of it (or at its node). */
    public static List c(K0.SlotReader reader, int group, Integer slot) {
        return kotlin.collections.CollectionsKt.listOf(new V0.a_2(null, group));
    }
}
