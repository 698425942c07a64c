// Stand-ins for Compose foundation's lazy saveable-state holder (W_2: the keys it composed, Z_3), an item content provider (U_2) and a list scope (B_2), only passed along.
package o0

interface U_2 : () -> Any?

class W_2(@JvmField val handler: T0.g_2?, @JvmField val model: Map<*, *>?, @JvmField val list: T0.d_2?) {
    @JvmField val Z_3 = Z.I_2()
}

class B_2
