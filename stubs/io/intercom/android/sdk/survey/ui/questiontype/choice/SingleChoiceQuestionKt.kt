// Stand-in for Intercom's single-choice survey question; with no Intercom service here a choice is not recorded.
package io.intercom.android.sdk.survey.ui.questiontype.choice

object SingleChoiceQuestionKt {
    fun b(focus: focus.FocusHandle, other: state.DataSource, onAnswer: functions.Predicate, option: String, text: String): Any? = Unit
}
