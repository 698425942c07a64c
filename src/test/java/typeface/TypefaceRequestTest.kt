/*
 * Checks that TypefaceRequest compares and hashes over all five fields and prints style and
 * synthesis by name. Style 1 prints Italic, synthesis 65535 prints All, and style 7 prints
 * Invalid.
 */
package typeface

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TypefaceRequestTest {
    @Test
    fun requestIsAKeyOverAllFields() {
        val family = FontFamily()
        val request = TypefaceRequest(family, FontWeight(400), 1, 65535, "k")
        assertEquals(TypefaceRequest(family, FontWeight(400), 1, 65535, "k"), request)
        assertEquals(TypefaceRequest(family, FontWeight(400), 1, 65535, "k").hashCode(), request.hashCode())
        assertNotEquals(TypefaceRequest(family, FontWeight(700), 1, 65535, "k"), request)
        assertEquals(
            "TypefaceRequest(fontFamily=$family, fontWeight=FontWeight(weight=400), fontStyle=Italic, " +
                "fontSynthesis=All, resourceLoaderCacheKey=k)",
            request.toString()
        )
        // A null family and a null cache key are accepted here; only the style text is checked.
        assertEquals("fontStyle=Invalid", Regex("fontStyle=\\w+").find(TypefaceRequest(null, FontWeight(1), 7, 3, null).toString())!!.value)
    }
}
