// Stand-in for kotlin's SuspendLambda, which the stdlib keeps internal and whose Result-typed invokeSuspend
// the subclasses here cannot override: the same resume loop, resuming through the context's dispatcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    @Throws(Exception::class)
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.value
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // Dispatches from resumeWith itself, where kotlin's BaseContinuationImpl.resumeWith never
        // dispatches, leaving that to the intercepted continuation, and runs the step in place.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(raw) })
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        val outcome = try {
            invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (e: Throwable) {
            createFailure(e)
        }
        completion!!.resumeWith(Result(outcome))
    }
}
