// Stand-ins for Compose UI's graphics-layer modifier nodes that keep the layer block their placement hands on.
package drawing

class LayerHolder(@JvmField val layerBlock: Any?)

class BlockLayerHolder(@JvmField val layerBlock: Any?)
