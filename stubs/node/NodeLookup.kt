// Stand-in for Compose UI's currentValueOf: a node's value of a composition local.
package node

object NodeLookup {
    @JvmStatic
    fun currentValueOf(node: app.compose.NodeState, key: Any): Any? = node.locals[key]
}
