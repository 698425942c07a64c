// Stand-ins for Compose's view-to-window matrix calculation (e0_2, f fills it) and its matrix helper (I_2, r multiplies the first matrix by the second in place).
package v1

interface e0_2 {
    fun f(view: android.view.View, arrf: FloatArray)
}

object I_2 {
    @JvmStatic
    fun r(m: FloatArray, other: FloatArray) {
        val out = FloatArray(16) { i -> (0 until 4).sumOf { k -> (m[k * 4 + i % 4] * other[i / 4 * 4 + k]).toDouble() }.toFloat() }
        out.copyInto(m)
    }
}
