package app.paging

internal class LoadResultError<K, V>(val throwable: Throwable) : LoadResult<K, V>() {
    /**
     * Equal when the throwables are equal, and the hash follows the throwable so equal instances
     * hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LoadResultError<*, *> && throwable == other.throwable
    override fun hashCode(): Int = throwable.hashCode()
    override fun toString(): String {
        return """
                    |LoadResult.Error(
                    |   throwable: $throwable
                    |) 
                    """.trimMargin()
    }
}
