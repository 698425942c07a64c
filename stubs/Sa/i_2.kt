// Stand-in for kotlin's SuspendLambda under its shrunk name.
package Sa

abstract class i_2(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : lambda.SuspendLambdaBase(arity, completion)
