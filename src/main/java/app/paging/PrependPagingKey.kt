package app.paging

/**
 * Holds the prepend-side key as an untyped value; it can never be null.
 */
internal class PrependPagingKey(override val key: Any) : PagingKey()
