// Stand-ins for Material3's TimePicker tokens (dp values: handle size g, outer dial radius b, track width h, center dot e) and motion-scheme tokens (C_2).
package J0

object T_2 {
    @JvmField val g = 48f
    @JvmField val b = 101f
    @JvmField val h = 2f
    @JvmField val e = 8f
}

enum class C_2 { DefaultEffects }
