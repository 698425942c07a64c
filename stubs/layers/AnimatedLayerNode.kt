// Stand-in for Compose's animated graphics-layer node: the state holding its current layer block.
package layers

class AnimatedLayerNode(@JvmField val layerState: LayerState)

class LayerState(@JvmField var block: Any?) {
    fun current(): Any? = block
}
