// Stand-in for Intercom's choice pill: its click hands the option to the handler.
package io.intercom.android.sdk.survey.ui.questiontype.choice

object ChoicePillKt {
    @JvmStatic fun f(onClick: (Any?) -> Unit, option: String): Any? = onClick(option)
}
