// Stand-in for Media3's Util.toUpperInvariant.
package text

import java.util.Locale

object TextCase {
    @JvmStatic fun toUpper(text: String?): String? = text?.uppercase(Locale.US)
}
