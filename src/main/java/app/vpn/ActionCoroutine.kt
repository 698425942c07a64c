/*
 * Runs one of ten small actions, picked by kind, for the service coroutines around it. Kinds 0, 1
 * and 6 act on an object captured when the lambda is built, and the other kinds act on the value
 * the lambda is invoked with. invoke always goes through create, which makes a fresh instance
 * holding either the captured arg or the incoming value, and then runs that copy's invokeSuspend
 * once with Unit. No branch suspends: each returns Unit, null, a Boolean test of arg, a start time
 * or a boxed result.
 */
package app.vpn

import android.os.Build
import android.util.Log
import events.ConnectedEvent
import app.ixravia.service.ServiceState
import app.ixravia.service.ConnectionHolder
import lambda.SuspendLambdaBase
import lang.ResultBox
import runtime.RecomposerState
import util.ResultUtils
import kotlin.coroutines.Continuation

/**
 * Suspend lambda that runs one of several small actions chosen by [kind].
 * [arg] holds either the captured value or the lambda's argument.
 */
class ActionCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. A copy made by create keeps the same
     * kind, except that any value outside 0 to 8 becomes 9.
     */
    @JvmField
    val kind: Int

    /**
     * Holds either the object captured at construction (kinds 0, 1 and 6) or, after create, the
     * value the lambda was invoked with, which every other kind reads as its input.
     */
    @JvmField
    var arg: Any? = null

    /**
     * Used by create for kinds that get their input later. arg stays null until create assigns the
     * invoked value.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Int) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * Fixes the arity at 2 and captures arg up front, as ServiceWaitCoroutine does for kinds 0, 1
     * and 6.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Kinds 0, 1 and 6 copy the captured arg and ignore value. Every other kind stores value as
     * the new arg, so kind 4 invoked with an event E gives a copy that tests E.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind) {
            0 -> ActionCoroutine(arg, completion, 0)
            1 -> ActionCoroutine(arg, completion, 1)
            2 -> {
                val coroutine = ActionCoroutine(2, completion, 2)
                coroutine.arg = value
                coroutine
            }
            3 -> {
                val coroutine = ActionCoroutine(2, completion, 3)
                coroutine.arg = value
                coroutine
            }
            4 -> {
                val coroutine = ActionCoroutine(2, completion, 4)
                coroutine.arg = value
                coroutine
            }
            5 -> {
                val coroutine = ActionCoroutine(2, completion, 5)
                coroutine.arg = value
                coroutine
            }
            6 -> ActionCoroutine(arg, completion, 6)
            7 -> {
                val coroutine = ActionCoroutine(2, completion, 7)
                coroutine.arg = value
                coroutine
            }
            8 -> {
                val coroutine = ActionCoroutine(2, completion, 8)
                coroutine.arg = value
                coroutine
            }
            else -> {
                val coroutine = ActionCoroutine(2, completion, 9)
                coroutine.arg = value
                coroutine
            }
        }
    }

    /**
     * Kinds 0, 2 and 9 return Unit whatever invokeSuspend gives back. The other kinds pass its
     * result through, so kind 1 can return null to its caller.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val completion = second as Continuation<Any?>?
        return when (kind) {
            0 -> {
                (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
                Unit
            }
            1 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            2 -> {
                (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
                Unit
            }
            3 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            4 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            5 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            6 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            7 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            8 -> (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
            else -> {
                (create(first, completion) as ActionCoroutine).invokeSuspend(Unit)
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        // Every branch hands result to throwOnFailure before it touches arg.
        when (kind) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                (arg as ServiceController).start()
                return unit
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                (arg as ServiceController).stop()
                var stopped: Any? = null
                // The session is read after stop() returns, so the one released is whatever
                // VpnState holds at that moment.
                val connector = VpnState.session
                if (connector != null) {
                    connector.unbind()
                    stopped = unit
                }
                // Null when there was no connection to release.
                return stopped
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + arg)
                return unit
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                // Kinds 3, 4, 5 and 8 return a Boolean test of the invoked value. For example,
                // kind 5 gives false for ServiceState.START and true for any other value,
                // including null.
                return arg == RecomposerState.ShutDown
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                return arg !is ConnectedEvent
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                return arg != ServiceState.START
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                // The cast needs the captured object to be a ServiceStatus; an object of any other
                // type makes it throw ClassCastException.
                val startTime = (arg as ServiceStatus).getStartTime()
                return startTime
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                // If dispose() throws, the null assignment is skipped and the holder keeps its
                // disposable. The failure is wrapped instead of rethrown.
                try {
                    ConnectionHolder.disposable?.dispose()
                    ConnectionHolder.disposable = null
                } catch (e: Throwable) {
                    unit = ResultUtils.createFailure(e)
                }
                // The box holds Unit on success or the wrapped failure, so a caller sees the error
                // only by inspecting the box.
                return ResultBox(unit)
            }
            8 -> {
                ResultUtils.throwOnFailure(result)
                return arg != null
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // Level 2 is Android's verbose level. The message is built and logged only when
                // that level is enabled for the tag and Build.ID is non-null.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Sent $arg"
                    Log.v("Paging", message, null)
                }
                return unit
            }
        }
    }
}
