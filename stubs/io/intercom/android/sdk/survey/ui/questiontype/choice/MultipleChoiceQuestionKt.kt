// Stand-in for Intercom's multiple-choice question: a chosen option goes to the answer callback.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

object MultipleChoiceQuestionKt {
    @JvmStatic fun f(answer: Answer, onAnswer: (Any?) -> Any?, option: String): Any? = onAnswer(option)
}
