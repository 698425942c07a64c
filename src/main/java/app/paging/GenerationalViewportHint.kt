package app.paging

/**
 * Pairs a viewport hint with the generation it was produced for.
 */
internal data class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint
)
