// Stand-in for Compose UI's text input session: open until released, and its state controller.
package input

class InputSession {
    @JvmField var open = true
    @JvmField var controller: controls.StateController? = null

    fun release() {
        open = false
    }
}
