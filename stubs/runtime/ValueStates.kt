// Stand-ins for Compose runtime's State and MutableState (the ones of package state), its MutableVector (content, size), and the holder of the frame clock's Choreographer.
package runtime

import android.view.Choreographer

typealias ValueState = state.ValueHolder

typealias MutableValueState = state.DataSource

class ItemVector {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun get(index: Int) = content[index]

    fun isNotEmpty() = size > 0

    fun clear() {
        content.fill(null)
        size = 0
    }
}

class ChoreographerHolder(@JvmField val choreographer: Choreographer)
