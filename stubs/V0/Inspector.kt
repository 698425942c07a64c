// Stand-ins for Compose's inspector: the modifier node (b_2) over its composition (X: slot table c, source information on C, F its own frames) and a found value's place (g_2: group a, slot b).
package V0

class Composition(@JvmField val c: K0.SlotTable, @JvmField val C: Boolean, private val frames: List<Any?>) {
    fun F() = frames
}

class b_2(@JvmField val X: Composition)

class g_2(@JvmField val a: Int, @JvmField val b: Int?)
