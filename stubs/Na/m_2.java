// Stand-in for kotlin's CollectionsKt facade under its shrunk name, handing on to the real functions.
package Na;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    /** lastOrNull. */
    public static Object J(List list) { return CollectionsKt.lastOrNull(list); }

    /** last. */
    public static Object B(List list) { return CollectionsKt.last(list); }

    /** dropLast(1). */
    public static List y(List list) { return CollectionsKt.dropLast(list, 1); }

    /** plus. */
    public static List N(List first, Iterable second) { return CollectionsKt.plus((java.util.Collection) first, second); }
}
