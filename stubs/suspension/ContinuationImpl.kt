// Stand-in for kotlin's ContinuationImpl under the readable name the code uses, for a subclass whose invokeSuspend declares a checked exception, which the real one does not: the resume loop of SuspendLambdaBase.
package suspension

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : lambda.SuspendLambdaBase(0, completion)
