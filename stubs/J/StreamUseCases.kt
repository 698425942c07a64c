// Stand-ins for CameraX's capture types (R0_2), config options (g_2, b0_2.Y the target frame rate), the read-only options bundle (S_2: k contains, b reads, j reads or default, from copies) and the mutable one (j0_2: m inserts, h copies, create).
package J

enum class R0_2 { PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS, METERING_REPEATING, STREAM_SHARING }

data class g_2<T>(val id: String, val valueClass: Class<T>, val token: Any?)

object b0_2 {
    @JvmField val Y = g_2("camerax.core.useCase.targetFrameRate", Int::class.java, null)
}

open class S_2(@JvmField val options: MutableMap<g_2<*>, Any?>) {
    fun k(option: g_2<*>) = options.containsKey(option)

    /**
     * A missing option gives null here, unlike CameraX, whose retrieveOption throws
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> b(option: g_2<T>): T? = options[option] as T?

    fun <T> j(option: g_2<T>, default: T?): T? = if (k(option)) b(option) else default

    companion object {
        @JvmStatic
        fun from(config: S_2) = S_2(LinkedHashMap(config.options))
    }
}

class j0_2(options: MutableMap<g_2<*>, Any?>) : S_2(options) {
    fun <T> m(option: g_2<T>, value: T?) {
        options[option] = value
    }

    companion object {
        @JvmStatic
        fun h(config: S_2) = j0_2(LinkedHashMap(config.options))

        @JvmStatic
        fun create() = j0_2(LinkedHashMap())
    }
}
