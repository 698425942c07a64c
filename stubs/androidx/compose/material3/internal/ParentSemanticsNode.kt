// Stand-in for Material3's ParentSemanticsNode: its properties block (z0) and whether it merges its children's semantics (A0).
package androidx.compose.material3.internal

class ParentSemanticsNode(@JvmField val z0: (Any?) -> Any?) : nodes.ModifierNode(), nodes.TraverseNode {
    @JvmField var A0 = false
}
