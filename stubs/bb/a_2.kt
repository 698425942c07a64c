// Stand-in for kotlin's roundToInt under its shrunk facade name.
package bb

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic fun b(value: Double): Int = value.roundToInt()
}
