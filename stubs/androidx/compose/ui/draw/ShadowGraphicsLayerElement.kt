// Stand-in for Compose UI's shadow modifier element: elevation (X), shape (Y), clip (Z), ambient (o0) and spot (p0) colours.
package androidx.compose.ui.draw

class ShadowGraphicsLayerElement(
    @JvmField val X: Float,
    @JvmField val Y: Any?,
    @JvmField val Z: Boolean,
    @JvmField val o0: Long,
    @JvmField val p0: Long,
)
