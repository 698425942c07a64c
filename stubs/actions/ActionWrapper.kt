// Stand-in for a Compose action wrapper holding the function it calls.
package actions

class ActionWrapper(@JvmField val action: (Any?) -> Any?)
