// Stand-in for the disk cache's editor of one entry.
package app.editor

class EditorRef
