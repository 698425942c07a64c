// Stand-in for androidx.paging's differ callback.
package app.callback

interface Callback
