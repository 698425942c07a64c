// Stand-in for Intercom's camera input button; with no Intercom service here a photo result goes nowhere.
package io.intercom.android.sdk.m5.conversation.ui.components.composer

object CameraInputButtonKt {
    fun g(onResult: (Any?) -> Any?, context: android.content.Context, path: String, uri: state.DataSource, outcome: activityresult.ActivityOutcome): Any? = Unit
}
