// Stand-in for Compose's FontFamily and FontWeight.
package typeface

open class FontFamily

data class FontWeight(val weight: Int)
