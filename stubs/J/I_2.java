// Stand-in for CameraX's CameraRepository while it releases cameras: lock a, the releasing cameras c, the deinit completer e and its future d.
package J;

public final class I_2 {
    public final Object a = new Object();
    public final java.util.Set<Object> c = new java.util.HashSet<>();
    public W1.h_2 e;
    public Object d;
}
