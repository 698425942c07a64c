// Stand-ins for Compose runtime's slot table, its reader and anchors, a State, and an unused marker.
package K0

interface G_2 : a1_2

class M0_2

class b0_2

/** An anchor at a slot location. */
class a_2(@JvmField val location: Int)

/** A reader at position t. */
class Q0_2(@JvmField var t: Int) {
    fun a(amount: Int) {
        t += amount
    }

    fun c(anchor: a_2): Int = anchor.location
}
