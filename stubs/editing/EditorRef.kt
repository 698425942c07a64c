// Stand-in for Compose foundation's text-input editor reference: active until its session drops it.
package editing

class EditorRef {
    @JvmField var active = true
    var itemState: Any? = null
    var measure: Any? = null
    var config: Any? = null
}
