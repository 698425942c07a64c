// Stand-in for kotlin's RangesKt facade under its shrunk name: c and b are coerceIn for ints and floats.
package L7

object z3_2 {
    @JvmStatic fun c(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @JvmStatic fun b(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}
