// Stand-in for Compose text's OffsetMapping.
package mapping

interface PositionMapper {
    fun mapPositionForward(i: Int): Int

    fun mapPositionBack(i: Int): Int
}
