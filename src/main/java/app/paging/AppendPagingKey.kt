package app.paging

/**
 * Holds the append-side key as an untyped value; it can never be null.
 */
internal class AppendPagingKey(override val key: Any) : PagingKey()
