// Stand-in for Compose's empty withFrameNanos callback singleton.
package app.frame

class FrameTick private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        val instance = FrameTick()
    }
}
