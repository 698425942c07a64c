// Stand-ins for Compose UI's Modifier (a chain of elements joined by then) and the graphics-layer modifier node with its layer block.
package modifier

class ModifierChain(@JvmField val elements: List<Any?>) {
    fun then(other: ModifierChain) = ModifierChain(elements + other.elements)
}

class LayerModifierNode(@JvmField val layerBlock: Any?)
