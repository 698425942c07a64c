// Stand-in for Compose UI's text input session: open until released.
package input

class InputSession {
    @JvmField var open = true

    fun release() {
        open = false
    }
}
