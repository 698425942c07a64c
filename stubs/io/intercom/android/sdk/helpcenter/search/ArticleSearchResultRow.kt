// Stand-in for Intercom's article search result row, only passed along.
package io.intercom.android.sdk.helpcenter.search

class ArticleSearchResultRow {
    class ArticleResultRow
}
