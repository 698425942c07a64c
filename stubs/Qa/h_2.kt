// Stand-in for kotlin's CoroutineContext under its shrunk name.
package Qa

typealias h_2 = kotlin.coroutines.CoroutineContext
