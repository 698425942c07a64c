// Stand-in for androidx.paging's PagingConfig.
package app.ui.host

class PagingConfig(val pageSize: Int)
