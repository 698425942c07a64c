// Stand-in for kotlinx.coroutines' Default dispatcher's type under the readable name the code uses: holds the dispatcher.
package scheduler

class DefaultDispatcher(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)
