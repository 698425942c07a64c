// Stand-in for Compose foundation's background node: its shape C0 and the outline H0 made from it.
package e0

class l(@JvmField val C0: graphics.Shape) {
    @JvmField var H0: Any? = null
}
