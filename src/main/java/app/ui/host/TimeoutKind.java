package app.ui.host;

public enum TimeoutKind {
    Short,
    Long,
    Indefinite;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final Ta.a_2 $ENTRIES = K7.k8_2.a(values());
}
