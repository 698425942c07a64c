// Stand-ins for Intercom's media picker button and its style; with no Intercom service here picked media go nowhere.
package io.intercom.android.sdk.ui.component

class MediaPickerButtonCTAStyle

object MediaPickerButtonKt {
    fun a(
        scope: kotlinx.coroutines.CoroutineScope,
        onResult: (Any?) -> Any?,
        launcher: results.Launcher,
        style: MediaPickerButtonCTAStyle,
        uris: List<Nothing>,
    ): Any? = Unit
}
