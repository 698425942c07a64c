// Stand-ins for Compose UI's node internals: a density-aware node (J_2), the traversal actions (G0_2) and traverseDescendants (f_2.C) and currentValueOf (f_2.i), alignment lines with their owner and coordinators (a_2, K_2), and a node type only cast to (J0_2).
package u1

class J_2 {
    @JvmField var density: R1.c_2? = null

    fun c0(density: R1.c_2) {
        this.density = density
    }
}

enum class G0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

object f_2 {
    /** currentValueOf: the node's value for a composition local. */
    @JvmStatic fun i(node: nodes.ModifierNode, key: Any): Any? = nodes.NodeValues.currentValueOf(node, key)

    /** Visits the nodes linked below [node] (each Z0.f_2's A0) until the visitor answers other than ContinueTraversal. */
    @JvmStatic fun C(node: Any?, visitor: (Any?) -> Any?) {
        var child = (node as? Z0.f_2)?.A0
        while (child != null) {
            val next = (child as? Z0.f_2)?.A0
            // The walk ends on SkipSubtreeAndContinueTraversal as well as on CancelTraversal,
            // while Compose's traverseDescendants goes on past a skipped subtree.
            if (visitor(child) != G0_2.ContinueTraversal) return
            child = next
        }
    }
}

interface J0_2

/** A layout's coordinator: the one that wraps it (B0) and the alignment lines it provides. */
class Coordinator(@JvmField val B0: Coordinator?) {
    @JvmField val lines = LinkedHashMap<s1.a_2, Int>()
}

/** An owner's alignment lines: whether they are dirty (b) and those it was given (i). */
class AlignmentLines {
    @JvmField var b = false
    @JvmField val i = LinkedHashMap<Any?, Any?>()
}

/** An alignment-lines owner: placed (I), its lines (a), their recalculation (G) and its coordinator (e). */
class a_2(private val placed: Boolean, private val lines: AlignmentLines, private val coordinator: Coordinator) {
    fun I(): Boolean = placed

    fun a(): AlignmentLines = lines

    fun G() {
        lines.b = false
    }

    fun e(): Coordinator = coordinator
}

/** The alignment lines gathered for the owner a: each line's value (b, c) as each coordinator gives it. */
class K_2(@JvmField val a: Any?) {
    @JvmField val found = LinkedHashMap<s1.a_2, Int>()

    fun b(coordinator: Coordinator): Map<*, *> = coordinator.lines

    fun c(coordinator: Coordinator, line: s1.a_2): Int = coordinator.lines.getValue(line)

    companion object {
        @JvmStatic fun a(lines: K_2, line: s1.a_2, value: Int, coordinator: Coordinator) {
            lines.found[line] = value
        }
    }
}
