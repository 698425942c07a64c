package calls

import app.vpn.ServiceStatus
import continuation.CoroutineContinuation
import functions.BinaryFunction
import lambda.SuspendLambdaBase
import util.ResultUtils

/** A call on a running service: how long it has run, in ms. */
class ServiceCall(completion: CoroutineContinuation?, @JvmField val service: Any) : SuspendLambdaBase(2, completion), BinaryFunction {
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation = ServiceCall(completion, service)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as CoroutineContinuation?) as ServiceCall).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        return (service as ServiceStatus).getUptimeMillis()
    }
}
