// Stand-ins for Compose text's edit commands and field value: CommitText and TextValue (text and selection).
package editing

data class CommitText(val text: String, val newCursorPosition: Int)

data class TextValue(val text: String, val selection: Long) {
    /**
     * copy ignores mask and takes every argument as given.
     */
    companion object {
        /** copy, with the default-argument mask of its callers. */
        @JvmStatic
        fun copy(value: TextValue, text: String, selection: Long, mask: Int) = TextValue(text, selection)
    }
}
