/*
 * Glue between the app and a bound VPN service. ConnectionCallback turns a connected binder into
 * the host, stores it in VpnState and starts listening for events. The two consumer tasks are
 * coroutine bodies that hand a finished text to a plain or a suspending consumer. ReceiverSetup
 * picks the screen broadcasts, and AckCallbackProxy sends acknowledgements to another process.
 * ServiceStatus derives uptime from a start time.
 */
package app.vpn

import android.content.IntentFilter
import android.os.IBinder
import android.os.Parcel
import app.ixravia.service.RemoteStub
import app.ixravia.service.ServiceCallbacks
import lambda.SuspendLambdaBase
import util.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Reads a running service's start time. */
interface ServiceStatus {
    /**
     * 0 means not running. With a start at 1,000 ms and the clock at 61,000 ms, the uptime is
     * 60,000.
     */
    fun getStartTime(): Long

    /** How long the service has run, in ms: 0 while it is not running (start time 0). */
    fun getUptimeMillis(): Long = getStartTime().let { if (it == 0L) 0L else System.currentTimeMillis() - it }
}

/** Told the start time once a bind-and-start has finished. */
fun interface StartTimeListener {
    fun onStartTime(time: Long)
}

/**
 * Turns a connected service's binder into the service the connector hands on: the running
 * service's RemoteHost, from a local ServiceBinder or RemoteStub. The binder and its
 * RemoteInterface are kept in VpnState, and the app listens to the service's events.
 */
class ConnectionCallback(private val kind: Int) : (IBinder) -> Any? {
    override fun invoke(binder: IBinder): Any? {
        // Replaces any earlier connection's binder and interface in VpnState before listening.
        VpnState.binder = binder
        VpnState.service = RemoteStub.asInterface(binder)
        VpnState.service?.let { ServiceCallbacks.instance.remote.listen(it) }
        // A same-process bind gets a ServiceBinder and reaches the runtime directly. A remote bind
        // falls back to the stub's host, and anything else gives null.
        return (binder as? ServiceBinder)?.service?.runtime ?: (VpnState.service as? RemoteStub)?.host
    }
}

/** Takes a finished text at once. */
fun interface StringConsumer {
    fun accept(text: String)
}

/** Takes a finished text, suspending while it does. */
fun interface TextConsumer {
    suspend fun consume(text: String)
}

/** Hands [text] to [consumer] as a coroutine body. */
class StringConsumerTask(
    @JvmField val text: String,
    @JvmField val consumer: StringConsumer,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        StringConsumerTask(text, consumer, completion)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as Continuation<Any?>?) as StringConsumerTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows a failure the coroutine was resumed with, before the consumer runs.
        ResultUtils.throwOnFailure(result)
        consumer.accept(text)
        return Unit
    }
}

/** Hands [text] to the suspending [consumer]; label 1 resumes after it. */
class TextConsumerTask(
    @JvmField val text: String,
    @JvmField val consumer: TextConsumer,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        TextConsumerTask(text, consumer, completion)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as Continuation<Any?>?) as TextConsumerTask).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // label becomes 1 before consume is called. If consume suspends and later resumes this
        // task, invokeSuspend skips the call and returns Unit, after throwOnFailure has rethrown
        // any failure of consume.
        if (label == 0) {
            label = 1
            // The cast calls the suspend function with this task as its continuation, the way a
            // compiled suspend call passes one.
            val consumed = (TextConsumer::consume as Function3<TextConsumer, String, Any?, Any?>).invoke(consumer, text, this)
            if (consumed === COROUTINE_SUSPENDED) return consumed
        }
        return Unit
    }
}

/** Fills the filter of a broadcast receiver: screen on and off. */
class ReceiverSetup(private val kind: Int) : (IntentFilter) -> Unit {
    override fun invoke(filter: IntentFilter) {
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
    }
}

/** Calls an IAckInterface in another process: one-way code 1. */
class AckCallbackProxy : AckCallback {
    @JvmField
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote

    override fun onAcknowledged() {
        val data = Parcel.obtain()
        try {
            // The token must match the descriptor the receiving stub checks, or the other side
            // rejects the call.
            data.writeInterfaceToken("com.telsara.ixravia.service.IAckInterface")
            // FIRST_CALL_TRANSACTION is code 1. FLAG_ONEWAY returns without waiting and takes no
            // reply parcel, so only data is obtained and recycled. remote must be set before this
            // runs.
            remote!!.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
