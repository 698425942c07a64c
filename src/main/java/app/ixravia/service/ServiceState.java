package app.ixravia.service;

public enum ServiceState {
    START, PENDING, STOP;

    /**
     * Built once from values(), so it follows declaration order: START, PENDING, STOP.
     */
    private static final Ta.a_2 ENTRIES = K7.k8_2.a(values());

}
