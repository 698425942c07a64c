// Stand-in for Compose UI's text toolbar on an ActionMode: its selection and the mode shown.
package toolbar

class ActionModeToolbar(@JvmField val selection: selection.SelectionState) {
    @JvmField var actionMode: android.view.ActionMode? = null
}
