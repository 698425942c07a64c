// Stand-in for CameraX's frame-rate helper under a shrunk name: b classes a target frame rate, 5 for a high-speed rate (above 60 fps), else 0.
package K7

import J.R0_2

object u5_2 {
    @JvmStatic
    fun b(captureType: R0_2, frameRate: Int) = if (frameRate > 60) 5 else 0
}
