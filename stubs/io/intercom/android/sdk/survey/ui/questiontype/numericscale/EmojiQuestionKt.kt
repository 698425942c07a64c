// Stand-in for Intercom's emoji rating question: a click hands the option to the handler.
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

object EmojiQuestionKt {
    @JvmStatic fun b(onClick: (Any?) -> Unit, option: Any?): Any? = onClick(option)
}
