// Stand-in for kotlinx.coroutines.flow's AbortFlowException: the owner that aborted (X).
package app.paging

class B0_2(@JvmField val X: Any?) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed")
