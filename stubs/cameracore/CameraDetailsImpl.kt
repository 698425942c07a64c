// Stand-in for CameraX's camera info: the sensor rotation.
package cameracore

class CameraDetailsImpl(private val rotation: Int) {
    fun rotationDegrees() = rotation
}
