// Stand-in for Firebase components' OptionalProvider: the deferred handler a, the provider b (the sentinel d until set).
package P8;

public final class t_2 {
    public static final Object d = new Object();
    public q9.a_2 a;
    public Object b = d;

    public t_2(q9.a_2 handler) {
        a = handler;
    }
}
