// Stand-in for Compose foundation's text field selection manager: its drag position, value, dragged handle, field state and offset mapping.
package F0

class h0_2 {
    /** The drag position (i), the text value (l, m), the dragged handle (q), the field state (d) and the offset mapping (b). */
    @JvmField var dragPosition: c1.b_2? = null
    @JvmField var value: FieldValue? = null
    @JvmField val q = K0.f0_2(null)
    @JvmField var d: FieldState? = null
    @JvmField var b = OffsetMapping { it }

    fun i() = dragPosition

    fun l() = value

    fun m() = value!!
}
