/*
 * Wraps the calls the app makes on a service as one suspend function type: registering a reply
 * callback, starting the VPN, or binding. The kind chooses which call runs. The constructors only
 * store their arguments in first to fourth. invoke runs call as a coroutine on the completion it
 * is given, and returns either COROUTINE_SUSPENDED or call's result directly.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import app.ixravia.service.CallbackBinder
import app.ixravia.service.RemoteHost
import app.ixravia.service.ResultBinder
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's calls on a bound service, as suspend lambdas on a scope: the completion each
 * constructor takes is the one invoke is given later, so it is not kept.
 */
class ServiceTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?, Continuation<Any?>) -> Any? {
    /** Registers [callback] on [service] for the reply sent under [name], its chunks kept in [chunks]. */
    constructor(service: Any?, completion: Continuation<Any?>?, name: String?, chunks: ArrayList<*>?, callback: Function1<Any?, Any?>?) :
        this(0, service, name, chunks, callback)

    /** Starts [service] with the options in [params]; gives [transform] of the start time it answers. */
    constructor(service: Any?, completion: Continuation<Any?>?, transform: (Any?) -> Any?, params: HashMap<*, *>) :
        this(1, service, transform, params, null)

    /** Kind 7 binds [intent] in [context] through [connection] and gives whether it could. */
    constructor(context: Context, intent: Intent, connection: ServiceConnection, completion: Continuation<Any?>?, kind: Int) :
        this(kind, context, intent, connection, null)

    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? =
        (suspend { call() }).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Every kind other than 0 and 1 falls to the bind branch, whose result is the Boolean from
     * bindService.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun call(): Any? = when (kind) {
        // For kind 0, second is the reply name, third is the chunk list and fourth is the callback
        // that the CallbackBinder gets.
        0 -> (first as RemoteHost).registerCallback(second as String, CallbackBinder(third as ArrayList<*>, fourth as Function1<Any?, Any?>))
        // For kind 1, second transforms the start time the service answers, and third is the
        // options map.
        1 -> {
            val host = first as RemoteHost
            // Suspends until the service answers through ResultBinder; startVpn is given no delay.
            val time = suspendCancellableCoroutine<Long> { host.startVpn(VpnOptions.of(third as Map<*, *>), 0, ResultBinder(it)) }
            (second as (Any?) -> Any?)(time)
        }
        else -> (first as Context).bindService(second as Intent, third as ServiceConnection, Context.BIND_AUTO_CREATE)
    }
}
