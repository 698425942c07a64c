/*
 * Runs one of several coroutine bodies chosen by caseId: values 0 through 9 each have their own
 * body, and any other value runs the last one. Each body is a state machine driven by hand. label
 * records where to resume, and the fields state and capturedA to capturedD hold both the captured
 * inputs and any values that must survive a suspension. create builds a fresh instance for each
 * invocation and places the call's argument where that body expects it, and invoke chains create
 * with invokeSuspend. Every body checks the incoming result with ResultUtils.throwOnFailure and
 * sets label before each suspending call. When that call suspends, the body returns
 * COROUTINE_SUSPENDED and is resumed later through invokeSuspend on the same instance.
 */
package app.coroutines2

import D.s0_2
import D0.n_2
import D0.o_2
import D0.s_2
import D5.B_2
import F0.h0_2
import F1.S_2
import H0.c2_2
import H0.p1_2
import K0.D0_2
import K0.E0_2
import K0.F0_2
import K0.X_2
import K0.Y
import K0.a1_2
import K0.f0_2
import K0.k0_2
import K0.o0_2
import K0.z_2
import K1.r_2
import K1.x_2
import K1.y_2
import flow.FlowOps
import N5.k_2
import kotlin.math.roundToLong
import android.graphics.Bitmap
import android.view.View
import c0.V_2
import c0.W_2
import c0.d0_2
import c0.w0_2
import app.background.L0_2
import app.background.O0_2
import app.background.c0_2
import app.background.x0_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import o1.v_2
import ra.p_2
import u0.N_2
import u0.T_2
import u0.p0_2
import util.ResultUtils
import v1.O_2
import lambda.SuspendLambdaBase

/**
 * Several suspend lambdas merged into one class; [caseId] selects the body that runs
 * and [label] holds the resume point of its state machine.
 */
class BackgroundTaskLambda(
    @JvmField var state: Any?,
    @JvmField var capturedA: Any?,
    @JvmField var capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseId: Int,
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 means not started, and each body sets it just before a
     * suspending call. Any value a body does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves state and capturedA null. Cases 2 and 3 are built through this constructor, and case
     * 2 then stores the invocation argument in capturedA.
     */
    constructor(capturedB: Any?, capturedC: Any?, capturedD: Any?, continuation: kotlin.coroutines.Continuation<Any?>?, caseId: Int) :
        this(null, null, capturedB, capturedC, capturedD, continuation, caseId)

    /**
     * Leaves state null so create can fill it with the invocation argument; cases 1, 4 and 8 are
     * built through this constructor.
     */
    constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, capturedD: Any?, continuation: kotlin.coroutines.Continuation<Any?>?, caseId: Int) :
        this(null, capturedA, capturedB, capturedC, capturedD, continuation, caseId)

    /**
     * Fixes caseId at 5 and stores scope, block, callback and gestureState in capturedA through
     * capturedD, in that order.
     */
    constructor(scope: v_2?, block: Function3<Any?, Any?, Any?, Any?>?, callback: Function1<Any?, Any?>?, gestureState: c0_2?, continuation: kotlin.coroutines.Continuation<Any?>?) :
        this(null, scope, block, callback, gestureState, continuation, 5)

    /**
     * Fixes caseId at 9. The fields differ from the parameter order: owner goes to capturedA, text
     * to capturedB, items to capturedC and callback to capturedD.
     */
    constructor(owner: app.connection.ServiceConnector?, continuation: kotlin.coroutines.Continuation<Any?>?, text: String?, items: ArrayList<*>?, callback: Function1<Any?, Any?>?) :
        this(null, owner, text, items, callback, continuation, 9)

    /**
     * Fixes caseId at 10 with target in capturedC and payload in capturedD, so capturedA and
     * capturedB stay free for the values that body saves before locking.
     */
    constructor(target: app.packagescan.PackageScanService?, payload: String?, continuation: kotlin.coroutines.Continuation<Any?>?) :
        this(null, null, null, target, payload, continuation, 10)

    /**
     * Builds a new instance per invocation, so runs never share label or saved fields. Cases 1, 4,
     * 5 and 8 take value as their receiver scope in state, and case 2 takes it in capturedA. The
     * other cases ignore value, and cases 0, 6 and 7 carry over whatever this instance holds in
     * state.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        when (caseId) {
            0 -> return BackgroundTaskLambda(state, capturedA, capturedB, capturedC, capturedD, completion, 0)
            1 -> {
                val lambda = BackgroundTaskLambda(capturedA, capturedB, capturedC, capturedD, completion, 1)
                lambda.state = value
                return lambda
            }
            2 -> {
                val lambda = BackgroundTaskLambda(capturedB, capturedC, capturedD, completion, 2)
                lambda.capturedA = value
                return lambda
            }
            // Case 3 keeps only capturedB to capturedD; its state and capturedA start null and
            // later hold the mutex and the locked state across the lock call.
            3 -> return BackgroundTaskLambda(capturedB, capturedC, capturedD, completion, 3)
            4 -> {
                val lambda = BackgroundTaskLambda(capturedA, capturedB, capturedC, capturedD, completion, 4)
                lambda.state = value
                return lambda
            }
            5 -> {
                val lambda = BackgroundTaskLambda(
                    capturedA as v_2?,
                    capturedB as Function3<Any?, Any?, Any?, Any?>?,
                    capturedC as Function1<Any?, Any?>?,
                    capturedD as c0_2?,
                    completion,
                )
                lambda.state = value
                return lambda
            }
            6 -> return BackgroundTaskLambda(state, capturedA, capturedB, capturedC, capturedD, completion, 6)
            7 -> return BackgroundTaskLambda(state, capturedA, capturedB, capturedC, capturedD, completion, 7)
            8 -> {
                val lambda = BackgroundTaskLambda(capturedA, capturedB, capturedC, capturedD, completion, 8)
                lambda.state = value
                return lambda
            }
            // Casts the captures back through the case-9 constructor, which rebuilds the same
            // field layout.
            9 -> return BackgroundTaskLambda(
                capturedA as app.connection.ServiceConnector?,
                completion,
                capturedB as String?,
                capturedC as ArrayList<*>?,
                capturedD as Function1<Any?, Any?>?,
            )
            else -> return BackgroundTaskLambda(capturedC as app.packagescan.PackageScanService?, capturedD as String?, completion)
        }
    }

    /**
     * Builds a fresh instance from the argument and completion, then starts it at once with Unit
     * as the first result. The return value is either the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
    }

    /**
     * Label 0 starts the selected body. Every later call carries the result of the suspending call
     * that the current label names.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Starts as the suspension marker. It is replaced by the task's own result when
                // task.i finishes without suspending, or by the resumed result at label 1.
                var suspended: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    suspended = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val k: k_2 = state as k_2
                    // The last argument is only whether capturedD, a Bitmap, is non-null; the
                    // bitmap itself is not passed on.
                    val task = s0_2(k, (capturedA as j_2).h, 0, k, capturedB as O5.i_2?, capturedC as c_2?, (capturedD as Bitmap?) != null)
                    label = 1
                    val outcome = task.i(k, this)
                    if (outcome !== suspended) {
                        suspended = outcome
                    }
                }
                return suspended
            }
            1 -> {
                // holder.c holds the session only while owner.a runs. It is cleared on any failure
                // here and again in the finally below on every exit.
                val holder = capturedC as D0.c_2
                val owner = capturedA as O_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scope = state as CoroutineScope
                    val view: View = owner.X
                    val manager = n_2(view)
                    val session = s_2(owner.X, D0.b_2(capturedD as o_2?), manager)
                    // The extra coroutine is launched only when C0.c_2.a is set, and it runs as a
                    // child of the receiver scope.
                    if (C0.c_2.a) {
                        scope.launch(block = A4.b_2(holder, manager, null, 5) as suspend CoroutineScope.() -> Unit)
                    }
                    // The optional callback in capturedB sees the session before it is stored in
                    // holder.c and before owner.a starts.
                    val p = capturedB as Function1<Any?, Any?>?
                    p?.invoke(session)
                    holder.c = session
                    try {
                        label = 1
                        if (owner.a(session, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                // Reaching this point means owner.a returned normally, yet the body still ends by
                // throwing the value built by A1.e_2(). The finally clears holder.c either way.
                try {
                    throw A1.e_2()
                } finally {
                    holder.c = null
                }
            }
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val recomposer = capturedB as F0_2
                val job: Job
                val handle: A.i_2
                var failure: Throwable? = null
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    job = (capturedA as CoroutineScope).coroutineContext.job
                    // Under the lock b, this rethrows any error stored in d. It then refuses when
                    // the state in t is at or before ShuttingDown in enum order, and refuses when
                    // c already holds a job. Only then does it record this coroutine's job in c
                    // and call w().
                    synchronized(recomposer.b) {
                        val error = recomposer.d
                        if (error != null) {
                            throw error
                        }
                        if ((recomposer.t.getValue() as D0_2) <= D0_2.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.w()
                    }
                    // Adds the observer by replacing U0.n_2.h under lock c with a new collection
                    // that includes it. The handle built from the observer is released by
                    // handle.j() on every path after this.
                    val observer = F1.a_2(recomposer, 7)
                    U0.n_2.f(U0.n_2.a)
                    synchronized(U0.n_2.c) {
                        U0.n_2.h = (U0.n_2.h as Collection<*>) + observer
                    }
                    handle = A.i_2(observer, 22)
                    val recomposerInfo: X_2 = recomposer.x
                    // Adds the info to the shared persistent set, retrying until the compare-and-set succeeds.
                    while (true) {
                        val registry = F0_2.y
                        val current = registry.getValue() as N0.b_2
                        var updated = current as Q0.b_2
                        val empty = R0.b_2.a
                        val entries = updated.Z
                        // Appends the info to a linked map of (previous, next) pairs. On an empty
                        // set the info becomes both first and last. Otherwise, the old last entry
                        // gets the info as its next, and the info gets the old last as its
                        // previous.
                        if (!entries.containsKey(recomposerInfo)) {
                            if (updated.isEmpty()) {
                                val newEntries = entries.a(recomposerInfo, Q0.a_2(empty, empty))
                                updated = Q0.b_2(recomposerInfo, recomposerInfo, newEntries)
                            } else {
                                val last = updated.Y
                                val link = entries.get(last)!! as Q0.a_2
                                val newEntries = entries.a(last, Q0.a_2(link.a, recomposerInfo)).a(recomposerInfo, Q0.a_2(last, empty))
                                updated = Q0.b_2(updated.X, recomposerInfo, newEntries)
                            }
                        }
                        // When the info was already present, updated is the same object and
                        // nothing is written. Otherwise j acts as a compare-and-set, and a lost
                        // race loops back to re-read the registry.
                        if (current !== updated && !registry.j(current, updated)) {
                            continue
                        }
                        try {
                            val lockedRecomposer = capturedB as F0_2
                            // Takes the list of compositions from z() while holding the lock, then
                            // calls s() on each one outside it.
                            val compositions: List<*> = synchronized(lockedRecomposer.b) {
                                lockedRecomposer.z()
                            }
                            for (i in 0 until compositions.size) {
                                (compositions.get(i) as z_2).s()
                            }
                            val block = A0.h_2(capturedC as E0_2, capturedD as Y, null, 13)
                            // The job and handle are parked in capturedA and state so the call
                            // resumed at label 1 can run the same cleanup.
                            capturedA = job
                            state = handle
                            label = 1
                            if (kb.x_2.k(block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failure is held rather than thrown so the cleanup below still
                            // runs.
                            failure = e
                        }
                        break
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = state as A.i_2
                    job = capturedA as Job
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup for every path. It releases the handle and clears c only if c still
                // holds this job, so a job set by a later run is kept. It then calls w() under the
                // lock and X_2.b on the info, and finally rethrows any held failure.
                handle.j()
                synchronized(recomposer.b) {
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.w()
                }
                X_2.b(recomposer.x)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            3 -> {
                val targetVector = d0_2.D0
                val transition = capturedD as w0_2
                var velocityVector = d0_2.C0
                val target = capturedC
                val seekableState = capturedB as d0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // The nested run blocks let a resumed call jump to the step after its suspension.
                // Label 2 resumes after the wait, label 3 after d0_2.M, and label 4 after d0_2.K;
                // label 5 only resets the fraction and returns.
                val step = label
                run seekDone@{
                    run lockReleased@{
                        run waited@{
                            val mutex: sync.Mutex
                            val lockedState: d0_2
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step != 4) {
                                                if (step != 5) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                ResultUtils.throwOnFailure(result)
                                                seekableState.S(0.0f)
                                                return Unit
                                            }
                                            ResultUtils.throwOnFailure(result)
                                            return@seekDone
                                        }
                                        ResultUtils.throwOnFailure(result)
                                        return@lockReleased
                                    }
                                    ResultUtils.throwOnFailure(result)
                                    return@waited
                                }
                                lockedState = capturedA as d0_2
                                mutex = state as sync.Mutex
                                ResultUtils.throwOnFailure(result)
                            } else {
                                ResultUtils.throwOnFailure(result)
                                val value = seekableState.Y.getValue()
                                // When target differs from the value in Y, this calls d0_2.J and
                                // resets the fraction to 0. It then points the transition at
                                // target with time 0, passes the old value to B and stores target
                                // in Y.
                                if (target != value) {
                                    d0_2.J(seekableState)
                                    seekableState.S(0.0f)
                                    transition.p(target)
                                    transition.n(0L)
                                    seekableState.B(value)
                                    seekableState.Y.setValue(target)
                                }
                                // The mutex and seekableState are saved in state and capturedA so
                                // the call resumed at label 1 unlocks the same mutex.
                                mutex = seekableState.u0
                                state = mutex
                                capturedA = seekableState
                                label = 1
                                if (mutex.lock(this) === suspended) {
                                    return suspended
                                }
                                lockedState = seekableState
                            }
                            // Reads o0 while holding the lock, and the finally unlocks even if the
                            // read throws.
                            val current = try {
                                lockedState.o0
                            } finally {
                                mutex.unlock(null)
                            }
                            // When o0 already equals target, the wait and d0_2.M are skipped and
                            // control goes straight to the animation setup.
                            if (target == current) {
                                return@lockReleased
                            }
                            // Clears the saved references; no later step reads them.
                            state = null
                            capturedA = null
                            label = 2
                            val outcome: Any?
                            if (seekableState.w0 == Long.MIN_VALUE) {
                                val frameHandler: V_2 = seekableState.z0
                                outcome = K0.b_2.s(context).M(frameHandler, this)
                            } else {
                                outcome = seekableState.N(this)
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (d0_2.M(seekableState, this) === suspended) {
                            return suspended
                        }
                    }
                    val currentState: o0_2 = seekableState.Z
                    val fraction: k0_2 = seekableState.s0
                    // When Z already shows target, the body returns without calling B or d0_2.L
                    // and without resetting the fraction.
                    if (currentState.getValue() == target) {
                        return Unit
                    }
                    // The animation in y0 is built or refreshed only when the fraction is below 1,
                    // and only when y0 is null or its b is set.
                    if (fraction.g() < 1.0f) {
                        var animation: W_2? = seekableState.y0
                        if (animation == null || animation.b != null) {
                            val spec: c0.D0_2? = if (animation != null) animation.b else null
                            // With a spec in b, the velocity comes from spec.y at play time a. The
                            // velocity passed in is f, or C0 when f is null.
                            if (spec != null) {
                                val playTime = animation!!.a
                                val initialValue = animation.e
                                var initialVelocity = animation.f
                                if (initialVelocity == null) {
                                    initialVelocity = velocityVector
                                }
                                velocityVector = spec.y(playTime, initialValue, targetVector, initialVelocity) as c0.m_2
                            } else if (animation != null && animation.a != 0L) {
                                val duration = animation.g
                                val seconds = (if (duration == Long.MIN_VALUE) seekableState.q0 else duration) / 1E09F
                                if (!(seconds <= 0.0f)) {
                                    velocityVector = c0.m_2(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = W_2()
                            }
                            val startVector = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.g()
                            startVector.e(fraction.g(), 0)
                            val totalDuration = seekableState.q0
                            animation.g = totalDuration
                            animation.a = 0L
                            animation.f = velocityVector
                            // h is the remaining time. For example, a fraction of 0.25 with q0 at
                            // 400000000 gives (1 - 0.25) * 400000000 = 300000000, rounded to the
                            // nearest long.
                            animation.h = ((1.0 - fraction.g()) * totalDuration).roundToLong()
                            seekableState.y0 = animation
                        }
                    }
                    state = null
                    capturedA = null
                    label = 4
                    if (d0_2.K(seekableState, this) === suspended) {
                        return suspended
                    }
                }
                // Commits target through B, then awaits d0_2.L and resets the fraction to 0;
                // resuming at label 5 does the same reset.
                seekableState.B(target)
                label = 5
                if (d0_2.L(seekableState, this) === suspended) {
                    return suspended
                }
                seekableState.S(0.0f)
                return Unit
            }
            4 -> {
                val event = capturedC as g0.d_2
                val node = capturedB as g0.i_2
                val controller = capturedA as O0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state as x0_2
                    // controller.e is set from the node and event before controller.a runs. The
                    // main action gets the node, controller, the job from capturedD (which may be
                    // null) and the scope.
                    controller.e = g0.i_2.M0(node, event)
                    val job = capturedD as Job?
                    val mainAction = B_2(node, controller, job, scope)
                    val endAction = G2.b_2(node, controller, event, 9)
                    label = 1
                    if (controller.a(mainAction, endAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = state as CoroutineScope
                    val pointerScope = capturedA as v_2
                    // Wraps the receiver scope with the captured block, callback and gestureState
                    // into one handler. The body ends when L0_2.c finishes with the pointer scope.
                    val handler = g0.F0_2(scope, capturedB as Function3<Any?, Any?, Any?, Any?>, capturedC as Function1<Any?, Any?>, capturedD as c0_2, null)
                    label = 1
                    if (L0_2.c(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val fieldState = state as T_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // A failed result at label 0 throws here, before the try, so N_2.n is not
                    // called on that path.
                    ResultUtils.throwOnFailure(result)
                    try {
                        val observedState = capturedA as f0_2
                        // Collects the flow built from observedState with a collector over
                        // fieldState. A failure is held so that N_2.n(fieldState) runs after
                        // success, failure or resume, and only then is the failure rethrown.
                        val flow = K0.b_2.z(B0.g_2(observedState, 14))
                        val collector = p1_2(fieldState, capturedB as y_2, capturedC as h0_2, capturedD as K1.k_2, 3)
                        label = 1
                        if (FlowOps.collect(flow, collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                N_2.n(fieldState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            7 -> {
                // Stays Unit unless the final request suspends.
                var outcome: Any = Unit
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = state as r0.a_2
                    val textValue = capturedA as x_2
                    val delegate = (capturedB as T_2).a
                    val layoutResult = (capturedC as p0_2).a
                    val offsetMapping = capturedD as r_2
                    // Label is set before the offset and rect are worked out, because the only
                    // suspension point is the request at the end.
                    label = 1
                    // Maps the value from S_2.e(textValue.b) through offsetMapping.z to get an
                    // offset into the laid-out text.
                    val offset = offsetMapping.z(S_2.e(textValue.b))
                    val rect: c1.c_2
                    // An offset inside the text uses its own rect, and an offset at or past the
                    // end uses the rect for offset - 1. For example, length 5 with offset 5 uses
                    // rect 4. Offset 0 on empty text gets a rect 1 wide whose height is the low 32
                    // bits of the packed size, read as an Int.
                    if (offset < layoutResult.a.a.Y.length) {
                        rect = layoutResult.b(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.b(offset - 1)
                    } else {
                        val size = u0.d0_2.b(delegate.b, delegate.g, delegate.h)
                        rect = c1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if ((requester as r0.c_2).b(rect, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val progress = capturedC as K0.c0_2
                val inPredictiveBack = capturedD as f0_2
                val navigator = capturedA as u4.i_2
                val backStack: a1_2 = capturedB as f0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var currentEntry: t4.i_2? = null
                // Records a CancellationException from the collection or the final navigator call.
                // The exception is not rethrown, so the body still returns Unit after clearing the
                // flag.
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    currentEntry = state as t4.i_2?
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val backEvents = state as kotlinx.coroutines.flow.Flow<*>
                    // With more than one entry, this resets progress to 0 and passes the last
                    // entry and the one before it to navigator.g. The last entry is kept in state
                    // for the resume.
                    if ((backStack.getValue() as List<*>).size > 1) {
                        (progress as k0_2).h(0.0f)
                        currentEntry = (backStack.getValue() as List<*>).lastOrNull() as t4.i_2?
                        navigator.g(currentEntry!!)
                        navigator.g((backStack.getValue() as List<*>).get((backStack.getValue() as List<*>).size - 2) as t4.i_2)
                    }
                    try {
                        val collector = c2_2(backStack, inPredictiveBack, progress, 6)
                        state = currentEntry
                        label = 1
                        if (FlowOps.collect(backEvents, collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On normal completion with more than one entry, this clears inPredictiveBack and
                // calls navigator.e with the entry saved at the start and false.
                if (!cancelled) {
                    try {
                        if ((backStack.getValue() as List<*>).size > 1) {
                            inPredictiveBack.setValue(false)
                            navigator.e(currentEntry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a cancellation, only the flag is cleared; navigator.e is not called.
                if (cancelled && (backStack.getValue() as List<*>).size > 1) {
                    inPredictiveBack.setValue(false)
                }
                return Unit
            }
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // Label 0 waits for the first value of the connector's state passed through
                // FlowFilter(source, 2), and label 1 receives that value on resume. Label 2
                // receives the block's result.
                val pair: Pair<*, *> = when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val source = (capturedA as app.connection.ServiceConnector).state
                        val nonNullStates = filters.FlowFilter(source, 2)
                        label = 1
                        val first = FlowOps.first(nonNullStates, this)
                        if (first === suspended) return suspended
                        first as Pair<*, *>
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        result as Pair<*, *>
                    }
                    2 -> {
                        // The pair was saved in state before the block ran, so its second element
                        // still supplies the error message when the resumed result is null.
                        val saved = state as Pair<*, *>
                        ResultUtils.throwOnFailure(result)
                        return result ?: throw Exception(saved.second as String?)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                // A missing first value is an error whose message is pair.second; a null result from
                // the block fails with the same message.
                val value = pair.first ?: throw Exception(pair.second as String?)
                // Builds the task from the non-null first element together with the captured text,
                // items and callback.
                val block = app.tasks.ServiceTask(value, null, capturedB as String?, capturedC as ArrayList<*>?, capturedD as Function1<Any?, Any?>?)
                state = pair
                label = 2
                // Runs the block on Dispatchers.Default. The pair is saved first so that a null
                // result after resuming can report pair.second.
                val outcome = concurrent.CoroutineRunner.withContext(Dispatchers.Default, block, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome ?: throw Exception(pair.second as String?)
            }
            else -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val plugin: app.packagescan.PackageScanService
                val mutex: sync.Mutex
                val payload: String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reads back the fields that label 0 saved before locking.
                    payload = capturedB as String?
                    plugin = capturedA as app.packagescan.PackageScanService
                    mutex = state as sync.SimpleMutex
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    plugin = capturedC as app.packagescan.PackageScanService
                    // The mutex belongs to the plugin, so runs that send through the same plugin
                    // hold the lock one at a time.
                    mutex = plugin.mutex
                    payload = capturedD as String?
                    state = mutex
                    capturedA = plugin
                    capturedB = payload
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                // Calls a on the channel with "event" and the payload. The finally releases the
                // mutex even if that call throws.
                try {
                    val channel: p_2 = plugin.flutterMethodChannel
                    channel.a("event", payload, null)
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
        }
    }
}
