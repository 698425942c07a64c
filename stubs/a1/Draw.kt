// Stand-ins for Compose's CacheDrawScope and its draw-block lambda.
package a1

class d_2(private val block: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        block(scope)
    }
}

class e_2(@JvmField val X: f1.e_2) {
    @JvmField var onDraw: d_2? = null

    fun a(block: d_2): d_2 {
        onDraw = block
        return block
    }
}
