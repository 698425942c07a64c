// Stand-in for Compose text's FontFamily.Resolver: a request's weight (bold from 600) and style as a platform typeface.
package fonts

import android.graphics.Typeface

class FontResolver {
    fun resolve(request: typeface.TypefaceRequest): Lazy<Typeface> {
        val bold = if (request.fontWeight.weight >= 600) Typeface.BOLD else 0
        return lazyOf(Typeface.create(Typeface.DEFAULT, bold or if (request.fontStyle == 1) Typeface.ITALIC else 0))
    }
}
