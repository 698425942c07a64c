package app.paging

internal class LoadStateError(
    val error: Throwable
) : LoadState(false) {
    /**
     * Equality uses only endOfPaginationReached and error, so errors with equal throwables compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LoadStateError &&
            endOfPaginationReached == other.endOfPaginationReached &&
            error == other.error
    }
    override fun hashCode(): Int {
        return endOfPaginationReached.hashCode() + error.hashCode()
    }
    override fun toString(): String {
        return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
    }
}
