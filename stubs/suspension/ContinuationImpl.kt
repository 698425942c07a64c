// Stand-in for kotlin's ContinuationImpl under the readable name the code uses: the one class Sa.c_2.
package suspension

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : Sa.c_2(completion)
