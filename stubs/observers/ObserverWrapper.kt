// Stand-in for a Compose observer wrapper holding the function it calls.
package observers

class ObserverWrapper(@JvmField val observer: (Any?) -> Any?)
