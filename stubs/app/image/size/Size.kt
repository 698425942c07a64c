// Stand-in for Coil's Precision and Scale.
package app.image.size

enum class PrecisionType { EXACT, INEXACT }

enum class ScaleType { FILL, FIT }
