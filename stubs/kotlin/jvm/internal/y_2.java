// Stand-in for kotlin's Reflection facade (internal) under its shrunk name: a class's Kotlin simple name (d).
package kotlin.jvm.internal;

public final class y_2 {
    private final Class<?> type;

    private y_2(Class<?> type) {
        this.type = type;
    }

    public static y_2 a(Class<?> type) {
        return new y_2(type);
    }

    public String d() {
        return Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }
}
