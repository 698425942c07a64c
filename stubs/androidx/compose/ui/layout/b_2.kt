// Stand-in for Compose UI's window-insets rulers facade: the rulers of each insets kind (b) and how insets are provided to a rectangle's rulers (a).
package androidx.compose.ui.layout

import android.graphics.Insets
import measure.EdgeRulers
import node.RulerScope

object b_2 {
    @JvmField val b = ArrayList<measure.RulerPair>()

    @JvmStatic
    fun a(scope: RulerScope, rulers: EdgeRulers, insets: Insets, width: Int, height: Int) {
        scope.provide(rulers.left(), insets.left)
        scope.provide(rulers.top(), insets.top)
        scope.provide(rulers.right(), width - insets.right)
        scope.provide(rulers.bottom(), height - insets.bottom)
    }
}
