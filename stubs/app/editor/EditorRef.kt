// Stand-in for the disk cache's editor of one entry.
package app.editor

class EditorRef {
    @JvmField var entry: app.disklru.DiskLruEntry? = null

    /** Leaves the entry it still edits marked a zombie, to be removed once the edit ends. */
    fun detach() {
        val entry = entry ?: return
        if (entry.currentEditor === this) entry.zombie = true
    }
}
