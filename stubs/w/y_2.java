// Stand-in for CameraX's Camera2CameraImpl: the sessions being released (B0), its state (p0), the device error (w0), the camera device (v0) and its debug log (u).
package w;

public class y_2 {
    public final java.util.Map<Object, Object> B0 = new java.util.LinkedHashMap<>();
    public Enum<?> p0;
    public int w0;
    public AutoCloseable v0;

    public void u(String message, Throwable error) {
        android.util.Log.d("Camera2CameraImpl", message, error);
    }
}
