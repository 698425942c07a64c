// Stand-in for a Compose node's dispose handle: the block run on dispose.
package nodes

class DisposeHandle(@JvmField val onDispose: () -> Any?)
