// Stand-in for Intercom's date-picker question callbacks: show (i) and dismiss (f) the picker.
package io.intercom.android.sdk.survey.ui.questiontype

import runtime.DataSource

object DatePickerQuestionKt {
    @JvmStatic fun i(shown: DataSource): Any {
        shown.value = true
        return Unit
    }

    @JvmStatic fun f(shown: DataSource): Any {
        shown.value = false
        return Unit
    }
}
