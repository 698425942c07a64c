// Stand-in for Intercom's help-center navigation graph; with no Intercom service here it adds no screens.
package io.intercom.android.sdk.m5.helpcenter.ui

object HelpCenterScreenKt {
    fun c(
        viewModel: io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel,
        collectionIds: List<Nothing>,
        controller: navigation.RouteController,
        context: android.content.Context,
        builder: navigation.RouteGraphBuilder,
    ): Any? = Unit
}
