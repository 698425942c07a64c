// Stand-ins for Compose text's link annotations (URL and clickable, each with its listener and styles), their listener and an annotated range.
package links

interface LinkListener

sealed class LinkAnnotation

data class UrlLink(val url: String, val listener: LinkListener?, val styles: Any?) : LinkAnnotation()

data class ClickableLink(val tag: String, val listener: LinkListener?, val styles: Any?) : LinkAnnotation()

data class AnnotationRange(val item: Any?, val start: Int, val end: Int, val tag: String) {
    companion object {
        /** copy, with the default-argument mask of its callers (bit 1 keeps start, 2 end, 3 tag). */
        @JvmStatic fun copy(range: AnnotationRange, item: Any?, start: Int, mask: Int) =
            range.copy(item = item, start = if (mask and 2 != 0) range.start else start)
    }
}
