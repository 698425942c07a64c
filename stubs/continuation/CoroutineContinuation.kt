// Stand-in: kotlin's Continuation under the readable name the code uses.
package continuation

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
