// Stand-ins for Compose observation holders: an editor session, an observer registration, a subscription, and a result type.
package observation

class EditorSession(@JvmField var editor: editing.EditorRef?) {
    /** The readable name of editor. */
    var binding: editing.EditorRef?
        get() = editor
        set(value) {
            editor = value
        }
}

class Registration(@JvmField var observer: Any?)

class Subscription {
    @JvmField var disposed = false
}

class Result(@JvmField val value: Any?)
