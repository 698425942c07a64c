// Stand-ins for Intercom's article search activity, its search state and its screen composable (it emits its node).
package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import runtime.Composer
import runtime.ComposerImpl

class ArticleSearchState

class IntercomArticleSearchActivity : Activity() {
    companion object {
        @JvmStatic fun g(activity: IntercomArticleSearchActivity, state: ArticleSearchState, onBack: () -> Any?, onSearch: (Any?) -> Any?, onClick: (Any?) -> Any?, flags: Int, composer: Composer, changed: Int): Any {
            (composer as ComposerImpl).emit("articleSearch", activity, state, onBack, onSearch, onClick, flags, changed)
            return Unit
        }
    }
}
