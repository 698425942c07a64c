/*
 * A coroutine body that answers a running service's uptime in ms. create copies it onto a new
 * completion, and invokeSuspend returns without suspending.
 */
package calls

import app.vpn.ServiceStatus
import lambda.SuspendLambdaBase
import util.ResultUtils
import kotlin.coroutines.Continuation

/** A call on a running service: how long it has run, in ms. */
class ServiceCall(completion: Continuation<Any?>?, @JvmField val service: Any) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = ServiceCall(completion, service)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as Continuation<Any?>?) as ServiceCall).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // service must implement ServiceStatus; a stopped service answers 0.
        return (service as ServiceStatus).getUptimeMillis()
    }
}
