// Stand-ins for Intercom's help-center collection rows, only passed along.
package io.intercom.android.sdk.m5.helpcenter.states

class CollectionDetailsRow {
    class ArticleRow
}

class CollectionRowData
