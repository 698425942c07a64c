// Stand-in for Compose's item binding under its readable name: the editor reference a session holds (editing.EditorRef).
package tracking

typealias ItemBinding = editing.EditorRef
