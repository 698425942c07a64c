// Stand-in for Intercom's home header callbacks: each stores the flag it is given in its state.
package io.intercom.android.sdk.m5.home.ui.header

import runtime.DataSource

object HomeHeaderKt {
    @JvmStatic fun g(state: DataSource, value: Boolean): Any {
        state.value = value
        return Unit
    }

    @JvmStatic fun e(state: DataSource, value: Boolean): Any {
        state.value = value
        return Unit
    }
}
