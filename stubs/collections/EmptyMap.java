// Stand-in for kotlin's EmptyMap (internal) under the readable name the code uses: the map emptyMap() gives.
package collections;

public final class EmptyMap { public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap(); }
