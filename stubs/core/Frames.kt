// Stand-ins for CameraX's ImageProxy under the name the result filter uses (the one class camera.CameraFrame) and Compose's ScrollingLogic step (consume a delta, give back what was used).
package core

typealias ImageFrame = camera.CameraFrame

fun interface ScrollHandler {
    fun consume(target: gestures.ScrollTarget, delta: Float): Float
}
