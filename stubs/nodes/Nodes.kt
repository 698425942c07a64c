// Stand-ins for Compose UI's modifier nodes: the composition-local values a node reads, its semantics invalidations and the traversable node type.
package nodes

open class ModifierNode {
    @JvmField val locals = HashMap<Any, Any?>()
    @JvmField var semanticsInvalidations = 0
}

interface TraverseNode

object NodeValues {
    /**
     * A key nobody provided gives null; Compose gives the local's default value.
     */
    @JvmStatic fun currentValueOf(node: ModifierNode, key: Any): Any? = node.locals[key]

    @JvmStatic fun invalidateSemantics(node: ModifierNode) {
        node.semanticsInvalidations++
    }
}
