// Stand-ins for Compose observation holders: an editor session, an observer registration, a subscription, and a result type.
package observation

class EditorSession(@JvmField var editor: editing.EditorRef?)

class Registration(@JvmField var observer: Any?)

class Subscription {
    @JvmField var disposed = false
}

class Result(@JvmField val value: Any?)
