// Stand-ins for kotlin's Continuation and ContinuationImpl under other readable names the code uses.
package continuations

interface Continuation : kotlin.coroutines.Continuation<Any?>

abstract class SuspendLambda(completion: kotlin.coroutines.Continuation<Any?>?) : lambda.SuspendLambdaBase(0, completion)
