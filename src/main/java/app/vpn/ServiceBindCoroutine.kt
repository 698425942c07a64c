/*
 * Serialises service binding behind the shared VpnState mutex. It picks VpnService when the
 * options enable it and CommonService otherwise, rebinds only if that intent differs from the last
 * launch intent, and then waits on the session for at most 5000 ms. The wait runs a
 * ServiceWaitCoroutine of kind 0, which starts the delivered service. Whatever the wait gives, the
 * start time is then fixed, stored in VpnState and handed to the listener before the mutex is
 * released. invokeSuspend is a label-driven state machine whose fields keep its locals across two
 * suspension points, taking the lock and the timed wait.
 */
package app.vpn

import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.RemoteService
import com.telsara.ixravia.service.VpnService
import concurrent.CoroutineRunner
import app.connection.ServiceConnector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambda.SuspendLambdaBase
import sync.Mutex
import util.IntentUtils
import util.ResultUtils
import kotlin.coroutines.Continuation

/**
 * Under the registry lock, binds the service that matches the current options, waits up to
 * five seconds for it and then stores and reports the start time.
 */
class ServiceBindCoroutine(
    @JvmField val service: RemoteService,
    @JvmField val requestedStartTime: Long,
    @JvmField val startTimeListener: StartTimeListener,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Keeps the lock taken in the first step so that each resume can read it back and release it
     * on its exit paths.
     */
    @JvmField
    var mutex: Mutex? = null

    /**
     * Holds the RemoteService while the lock is awaited and the listener while the service is
     * awaited.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Set only while the lock is awaited, and cleared before the service wait, when spilled takes
     * over the listener.
     */
    @JvmField
    var listener: StartTimeListener? = null

    @JvmField
    var startTime: Long = 0

    @JvmField
    var savedFlag: Int = 0

    /**
     * 0 before the first run, 1 while the lock is awaited, 2 while the service is awaited. Any
     * other value throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return ServiceBindCoroutine(service, requestedStartTime, startTimeListener, completion)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first, second as Continuation<Any?>?) as ServiceBindCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var time: Long
        val callback: StartTimeListener
        val lock: Mutex
        var failure: Throwable? = null
        // The lock is already held here, so a failed result is kept rather than rethrown, and the
        // code falls through to record the time.
        if (label == 2) {
            // Resumed after waiting for the service.
            time = startTime
            callback = spilled as StartTimeListener
            lock = mutex!!
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val flag: Int
            val remoteService: RemoteService
            if (label == 1) {
                flag = savedFlag
                time = startTime
                callback = listener!!
                remoteService = spilled as RemoteService
                lock = mutex!!
                ResultUtils.throwOnFailure(result)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(result)
                val registryLock = VpnState.mutex
                mutex = registryLock
                remoteService = service
                spilled = remoteService
                callback = startTimeListener
                listener = callback
                time = requestedStartTime
                startTime = time
                savedFlag = 0
                label = 1
                // label is set to 1 before lock() so that a suspended lock resumes in the branch
                // above. If the lock is free, execution goes straight on to binding.
                if (registryLock.lock(this) === suspended) {
                    return suspended
                }
                lock = registryLock
                flag = 0
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                val options = VpnState.options
                // Null options count as disabled and select CommonService.
                val intent = if (options != null && options.enable) {
                    IntentUtils.intentFor(VpnService::class)
                } else {
                    IntentUtils.intentFor(CommonService::class)
                }
                // Rebind only when another service is wanted.
                if (VpnState.launchIntent != intent) {
                    VpnState.session?.unbind()
                    // The new connector gets the remote service's disconnect handler. The launch
                    // intent is recorded before bind() so that the next run compares against it.
                    VpnState.session = ServiceConnector(
                        intent,
                        remoteService::handleServiceDisconnected,
                        ConnectionCallback(0),
                    )
                    VpnState.launchIntent = intent
                    VpnState.session?.bind()
                }
                val connector = VpnState.session
                if (connector != null) {
                    try {
                        val waiter = ServiceWaitCoroutine(connector, null, 0)
                        // All locals are saved and label is set to 2 before the timed wait,
                        // because a suspension resumes in the label-2 branch with only these
                        // fields.
                        mutex = lock
                        spilled = callback
                        listener = null
                        startTime = time
                        savedFlag = flag
                        label = 2
                        if (CoroutineRunner.withTimeout(5000L, waiter, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
            } catch (e: Throwable) {
                // Errors while choosing or binding the service release the lock before they
                // propagate.
                lock.unlock(null)
                throw e
            }
        }
        try {
            // A failed or timed-out wait is wrapped and then ignored.
            if (failure != null) {
                ResultUtils.createFailure(failure)
            }
            // Without a given start time the current time is used.
            if (time == 0L) {
                time = System.currentTimeMillis()
            }
            // For example, requestedStartTime 0 stores the time of this run, while 1700 keeps
            // 1700. The listener is called while the lock is still held.
            VpnState.startTime = time
            callback.onStartTime(time)
        } catch (e: Throwable) {
            // If the listener throws, the lock is released and the exception propagates.
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return Unit
    }
}
