// Stand-in for a task Compose UI runs outside a frame.
package frames

fun interface FrameTask {
    fun invoke()
}
