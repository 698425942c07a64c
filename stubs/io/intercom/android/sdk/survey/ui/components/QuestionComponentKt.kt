// Stand-in for Intercom's survey question component; with no Intercom service here its keyboard action does nothing.
package io.intercom.android.sdk.survey.ui.components

object QuestionComponentKt {
    fun c(
        state: io.intercom.android.sdk.survey.QuestionState,
        onAnswer: (Any?) -> Any?,
        keyboard: platform.KeyboardHandle,
        focus: focus.FocusHandle,
        scope: effects.ActionScope,
    ): Any? = Unit
}
