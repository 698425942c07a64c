// Stand-in for CameraX's camera info as the scanner reads it: the sensor rotation.
package lens

class LensInfoImpl(@JvmField val sensor: Sensor) {
    class Sensor(private val rotation: Int) {
        fun sensorRotation() = rotation
    }
}
