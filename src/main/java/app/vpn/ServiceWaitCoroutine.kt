/*
 * Waits for the first state that passes a filter on a ServiceConnector, then runs one call on the
 * delivered service on Dispatchers.Default. Each state is a pair of service and message. A missing
 * service, or a call that returns null, raises an Exception carrying that message. kind chooses
 * the call: 0 runs start(), 1 runs stop() and releases the session, 2 reads the start time, and
 * any other value runs a ServiceCall.
 */
package app.vpn

import calls.ServiceCall
import concurrent.CoroutineRunner
import app.connection.ServiceConnector
import filters.FlowFilter
import flow.FlowOps
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambda.SuspendLambdaBase
import util.ResultUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/**
 * Waits for the connector to deliver a service and then runs a call on it, chosen by [kind].
 * The message carried with the service is thrown when no service or no result arrives.
 */
class ServiceWaitCoroutine(
    @JvmField val connector: ServiceConnector,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Kept across the call's suspension so its message is still available to throw if the call
     * returns null.
     */
    @JvmField
    var pair: Pair<Any?, Any?>? = null

    /**
     * 0 before running, 1 while the first state is awaited, 2 while the call runs.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind) {
            0 -> ServiceWaitCoroutine(connector, completion, 0)
            1 -> ServiceWaitCoroutine(connector, completion, 1)
            2 -> ServiceWaitCoroutine(connector, completion, 2)
            else -> ServiceWaitCoroutine(connector, completion, 3)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val completion = second as Continuation<Any?>?
        return (create(first, completion) as ServiceWaitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        val received: Pair<Any?, Any?>?
        if (label == 2) {
            // Resumed with the result of the call on the service.
            received = pair
            ResultUtils.throwOnFailure(outcome)
        } else {
            if (label == 1) {
                ResultUtils.throwOnFailure(outcome)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(outcome)
                // Only the first value that passes the filter, built with argument 2, is taken;
                // later states are not observed.
                val states = FlowFilter(connector.state, 2)
                label = 1
                outcome = FlowOps.first(states, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val current = outcome as Pair<Any?, Any?>
            received = current
            // For example, a pair (null, m) throws Exception(m) before any call is made.
            val service = current.first ?: throw Exception(current.second as String?)
            val block = when (kind) {
                0 -> ActionCoroutine(service, null, 0)
                1 -> ActionCoroutine(service, null, 1)
                2 -> ActionCoroutine(service, null, 6)
                else -> ServiceCall(null, service)
            }
            pair = current
            label = 2
            // pair and label 2 are set first because a suspension here resumes in the label-2
            // branch with the call's result.
            val called = CoroutineRunner.withContext(Dispatchers.Default, block, this)
            if (called === suspended) {
                return suspended
            }
            outcome = called
        }
        // A null outcome, as kind 1 gives when VpnState.session is null, falls through to throwing
        // the pair's message.
        if (outcome != null) {
            return outcome
        }
        throw Exception(received!!.second as String?)
    }
}
