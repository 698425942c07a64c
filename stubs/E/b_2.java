// Stand-in for CameraX's camera feature base class.
package E;

public abstract class b_2 {
    public abstract camera.FeatureName getFeatureName();
}
