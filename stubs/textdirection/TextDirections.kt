// Stand-ins for androidx text's direction algorithm and its FirstStrong instance.
package textdirection

interface TextDirectionAlgorithm

object TextDirections {
    @JvmField val firstStrong = object : TextDirectionAlgorithm {}
}
