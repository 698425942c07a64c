package app.paging

import app.ui.host.PagingConfig

/**
 * pages is List<Any?>, so its contents are never checked against K or V.
 */
class PagingState<K : Any, V : Any>(val pages: List<Any?>, val anchorPosition: Int?, val config: PagingConfig, val leadingPlaceholderCount: Int) {
    /**
     * Value equality over all four fields. hashCode sums the same fields, with a null anchor
     * counting as 0.
     */
    override fun equals(other: Any?): Boolean = other is PagingState<*, *> &&
        pages == other.pages && anchorPosition == other.anchorPosition &&
        config == other.config && leadingPlaceholderCount == other.leadingPlaceholderCount
    override fun hashCode(): Int = pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() + leadingPlaceholderCount.hashCode()
    override fun toString(): String = "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config," +
        " leadingPlaceholderCount=$leadingPlaceholderCount)"
}
