package app.paging

internal data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    companion object {
        /**
         * Starting value, with refresh, prepend and append all not loading.
         */
        val DEFAULT = LoadStates(
            refresh = NotLoadingState,
            prepend = NotLoadingState,
            append = NotLoadingState
        )
    }
}
