// Stand-in for a Compose listener wrapper holding the function it calls.
package listeners

class ListenerWrapper(@JvmField val listener: (Any?) -> Any?)
