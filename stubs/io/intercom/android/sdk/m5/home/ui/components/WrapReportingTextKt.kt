// Stand-in for Intercom's WrapReportingText: its text-layout callback records whether the text wrapped.
package io.intercom.android.sdk.m5.home.ui.components

import runtime.DataSource
import textlayout.TextLayout

object WrapReportingTextKt {
    @JvmStatic fun d(wrapped: DataSource, layout: TextLayout): Any {
        wrapped.value = layout.lineCount > 1
        return Unit
    }
}
