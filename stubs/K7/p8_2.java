// Stand-in for Compose runtime's stack-trace helper: the frame of the reader's group at a position.
package K7;

import java.util.List;

public final class p8_2 {
    public static List a(K0.Q0_2 reader, Object table, int position, Object anchor) {
        return kotlin.collections.CollectionsKt.listOf(new V0.a_2(null, position));
    }
}
