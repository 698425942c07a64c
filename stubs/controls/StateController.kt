// Stand-in for Compose UI's text-input state controller: the mode it was last updated to and the one it completed with.
package controls

class StateController {
    @JvmField var mode: modes.Mode? = null
    @JvmField var completed: modes.Mode? = null

    fun update(mode: modes.Mode) {
        this.mode = mode
    }

    fun complete(mode: modes.Mode) {
        completed = mode
    }
}
