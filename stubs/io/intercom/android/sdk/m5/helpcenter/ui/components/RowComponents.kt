// Stand-ins for Intercom's help-center row click actions: each hands its row to the click handler.
package io.intercom.android.sdk.m5.helpcenter.ui.components

object ArticleResultRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: Any?): Any? = onClick(row)
}

object ArticleRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: Any?): Any? = onClick(row)
}

object CollectionRowComponentKt {
    @JvmStatic fun a(onClick: (Any?) -> Unit, row: Any?): Any? = onClick(row)
}
