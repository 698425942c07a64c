// Stand-in for a Firebase component's key.
package identity

class ComponentKey(val name: String)
