// Stand-ins for kotlin's StringBuilder helpers under the readable name the code uses.
package app.tasks

object Formatting {
    @JvmStatic fun builderOf(start: String) = StringBuilder(start)

    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: Char) = builder.append(value).append(suffix).toString()
}
