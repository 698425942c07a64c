// Stand-ins for Compose UI's layout node (its modifier and ruler state), a node coordinator, the ruler scope that records the values provided for each ruler, and a weak reference entry.
package node

import java.lang.ref.WeakReference

class NodeHost {
    @JvmField var modifier: modifier.ModifierChain? = null
    @JvmField val rulerState = RulerState()

    fun updateModifier(modifier: modifier.ModifierChain) {
        this.modifier = modifier
    }
}

class RulerState {
    @JvmField var invalidations = 0

    fun invalidate() {
        invalidations++
    }
}

class NodeCoordinator(private val coordinates: Coordinates, private val node: NodeHost) {
    fun layoutContext() = coordinates

    fun layoutNode() = node
}

class RulerScope(@JvmField val coordinator: NodeCoordinator) {
    @JvmField var used = false
    @JvmField var lastPosition = 9223372034707292159L
    @JvmField var lastSize = 0L
    @JvmField val provided = HashMap<Any, Int>()

    fun provide(ruler: Any, value: Int) {
        provided[ruler] = value
    }
}

class WeakEntry(referent: Any?) : WeakReference<Any?>(referent)
