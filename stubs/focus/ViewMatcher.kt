// Stand-in for the focus-search predicate Compose passes to a view-tree search: it matches the view with the given id.
package focus

import android.view.View

class ViewMatcher(private val id: Int, kind: Int) : (View) -> Boolean {
    override fun invoke(view: View) = view.id == id
}
