// Stand-in for kotlin's listOf(element) under its shrunk facade name.
package K7;

import java.util.List;

public final class i7_2 {
    public static List g(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
