// Stand-in for Intercom's drop-down question callbacks: toggle (f) and collapse (a) the menu.
package io.intercom.android.sdk.survey.ui.questiontype.dropdown

import runtime.DataSource

object DropDownQuestionKt {
    @JvmStatic fun f(expanded: DataSource): Any {
        expanded.value = expanded.value != true
        return Unit
    }

    @JvmStatic fun a(expanded: DataSource): Any {
        expanded.value = false
        return Unit
    }
}
