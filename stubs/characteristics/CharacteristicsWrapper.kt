// Stand-in for CameraX's CameraCharacteristicsCompat: reads a key of the camera's characteristics.
package characteristics

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsWrapper(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
