// Stand-in for kotlin's CharSequence.isBlank under the readable name the code uses.
package text

object Strings {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
