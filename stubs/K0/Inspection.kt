// Stand-ins for Compose runtime's slot table as its inspector reads it (groups of five ints, the fifth the group's first slot, bit 30 of the second marking a node), its reader (f opens it, c closes it), slotAnchor (P0_2.c) and a remembered-value holder (I0_2: its value a).
package K0

class SlotTable(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    @JvmField val Y = groups.size / 5

    fun f() = SlotReader(this)
}

/** Groups b, group count c, slot count e; l whether a group is a node, n its node, h a slot of a group. */
class SlotReader(private val table: SlotTable) {
    @JvmField val b = table.groups
    @JvmField val c = table.Y
    @JvmField val e = table.slots.size
    @JvmField var closed = false

    fun l(group: Int) = b[group * 5 + 1] and 0x40000000 != 0

    fun n(group: Int) = if (l(group)) table.slots[P0_2.c(b, group)] else null

    fun h(group: Int, index: Int) = table.slots[P0_2.c(b, group) + index]

    fun c() {
        closed = true
    }
}

object P0_2 {
    @JvmStatic fun c(groups: IntArray, group: Int) = groups[group * 5 + 4]
}

class I0_2(@JvmField val a: Any?)
