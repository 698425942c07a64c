// Stand-in for a Compose editor reference: its owner (Y), a flag (X) and its mutex (Z).
package D3

class EditorRef {
    @JvmField
    var Y: Any? = null

    @JvmField
    var X = false

    @JvmField
    var Z: kotlinx.coroutines.sync.Mutex? = null
}
