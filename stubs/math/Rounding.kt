// Stand-in for kotlin's roundToInt under the readable name the code uses.
package math

object Rounding {
    fun round(value: Float): Int = Math.round(value)
}
