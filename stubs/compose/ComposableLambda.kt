// Stand-in for Compose's ComposableLambdaImpl: its key, whether it is tracked, and the block it calls.
package compose

class ComposableLambda(@JvmField val tracked: Boolean, @JvmField val key: Int, @JvmField val block: Any?)
