// Stand-in for Compose's Recomposer.State.
package runtime

enum class VpnState { ShutDown, ShuttingDown }
