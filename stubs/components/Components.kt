// Stand-ins for Firebase components: the component a factory creates for a key, and the factory.
package components

class Component(val key: identity.ComponentKey) {
    companion object {
        @JvmField
        val DEFAULT_KEY = identity.ComponentKey("[DEFAULT]")
    }
}

class ComponentFactory {
    fun create(key: identity.ComponentKey) = Component(key)
}
