// Stand-in for Intercom's single-choice survey question; with no Intercom service here a choice is not recorded, and d hands the typed text on.
package io.intercom.android.sdk.survey.ui.questiontype.choice

object SingleChoiceQuestionKt {
    fun b(focus: focus.FocusHandle, other: state.DataSource, onAnswer: (Any?) -> Any?, option: String, text: String): Any? = Unit

    /** The other-option action: hands the state's current text to the handler. */
    @JvmStatic fun d(text: K0.f0_2, onSelect: (Any?) -> Unit): Any? = onSelect(text.value)
}
