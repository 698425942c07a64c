// Stand-in for Compose's 4x4 column-major Matrix operations: d resets to identity, f translates.
package d1

object F_2 {
    @JvmStatic
    fun d(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    @JvmStatic
    fun f(m: FloatArray, x: Float, y: Float) {
        for (row in 0 until 4) m[12 + row] += m[row] * x + m[4 + row] * y
    }
}
