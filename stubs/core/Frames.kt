// Stand-ins for CameraX's ImageProxy (size, close) and Compose's ScrollingLogic step (consume a delta, give back what was used).
package core

class ImageFrame(val width: Int, val height: Int) {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}

fun interface ScrollHandler {
    fun consume(target: gestures.ScrollTarget, delta: Float): Float
}
