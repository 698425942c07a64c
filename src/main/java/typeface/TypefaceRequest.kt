/*
 * Serves as a value key for a typeface lookup: equality covers all five fields and hashCode mixes
 * the same fields, so equal requests hash alike. fontStyle and fontSynthesis are plain ints, which
 * toString turns into names, printing Invalid for codes it does not know.
 */
package typeface

import util.Hash

 class TypefaceRequest(
 val fontFamily: FontFamily?,
 val fontWeight: FontWeight,
 val fontStyle: Int,
 val fontSynthesis: Int,
 val resourceLoaderCacheKey: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        // Example: a null family and weight 400 give (0 * 31 + 400) * 31 = 12400 before the style
        // is mixed in.
        result = (result * 31 + fontWeight.weight) * 31
        result = Hash.combine(fontStyle, result, 31)
        result = Hash.combine(fontSynthesis, result, 31)
        result += resourceLoaderCacheKey?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val style = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        val synthesis = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            // 65535 is the only combined synthesis code with a name; any other combination prints
            // Invalid.
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$style, " +
            "fontSynthesis=$synthesis, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
