// Stand-in for Compose foundation's selection state: the selection and a pending action.
package selection

class SelectionState(@JvmField var selection: Any?) {
    @JvmField var pending: tasks.PendingAction? = null

    fun reset() {
        selection = null
    }
}
