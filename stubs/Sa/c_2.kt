// Stand-in for kotlin's ContinuationImpl under its shrunk name; its own resume loop, as the Java subclasses here
// declare checked exceptions that the real invokeSuspend does not.
package Sa

abstract class c_2(completion: kotlin.coroutines.Continuation<Any?>?) : lambda.SuspendLambdaBase(0, completion)
