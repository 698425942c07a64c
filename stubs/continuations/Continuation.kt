// Stand-in for kotlin's ContinuationImpl under another readable name the code uses.
package continuations

abstract class SuspendLambda(completion: kotlin.coroutines.Continuation<Any?>?) : lambda.SuspendLambdaBase(0, completion)
