/*
 * Runs thirty different suspending blocks through one state machine: index picks the block,
 * captured holds the value it closes over and savedState holds its input. invoke asks create for a
 * fresh instance with the same index and starts it with Unit, so each call begins at label 0.
 * create either stores the new argument in savedState or carries over the current one, depending
 * on the block. Inside invokeSuspend, a block sets label before each suspending call and returns
 * COROUTINE_SUSPENDED when the callee does, so the resumed call re-enters the same branch at that
 * label. The blocks collect flows, edit a data store behind a reentrancy flag, register tracker
 * listeners, clear a view tag and push notification settings through ServiceBridge.
 */
package app.background

import K7.G8_2
import K7.a6_2

import android.content.Intent
import android.view.View

import bridge.ServiceBridge
import com.telsara.ixravia.Application
import com.telsara.ixravia.models.AppState
import com.telsara.ixravia.service.models.NotificationParams
import flow.FlowOps
import app.core.ContextHolder
import app.connection.ServiceConnector

import app.background.K0_2
import app.background.L0_2
import app.background.Q_2
import app.background.S_2
import app.background.T_2
import app.background.c0_2
import app.background.z0_2

import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import util.ResultUtils
import v1.V0_2
import kotlin.jvm.internal.Ref
import lambda.SuspendLambdaBase

/**
 * Coroutine body shared by several suspending blocks: [index] selects the block,
 * [captured] is the value the block closes over and [savedState] keeps the block's
 * input or the value it needs again after resuming at [label].
 */
class SuspendTask(
    val captured: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    val index: Int
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the current block. It is 0 on a fresh start and afterwards the value set
     * just before the last suspending call. A block that finds a label it never sets throws
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Holds the block's input on entry. Blocks 0, 1, 19 and 22 overwrite it before suspending,
     * with the launched job, the scope again, or null, so that the resumed call reads the value it
     * needs.
     */
    var savedState: Any? = null

    /**
     * create uses this constructor for blocks that keep the current savedState. The primary
     * constructor runs first and leaves savedState null, then prev replaces it.
     */
    constructor(
        prev: Any?,
        captured: Any?,
        continuation: kotlin.coroutines.Continuation<Any?>?,
        index: Int
    ) : this(captured, continuation, index) {
        savedState = prev
    }

    /**
     * Always selects block 28. [captured] must also be a SuspendLambdaBase, or the cast throws
     * ClassCastException.
     */
    constructor(
        prev: mb.j_2,
        captured: Function2<Any?, Any?, Any?>,
        continuation: kotlin.coroutines.Continuation<Any?>?
    ) : this(captured as SuspendLambdaBase, continuation, 28) {
        savedState = prev
    }

    /**
     * Builds the instance that actually runs. Blocks 0, 1, 8, 10, 11, 12, 14, 18, 19, 22, 23 and
     * 25 store the new prev argument as savedState. Every other block ignores prev and copies this
     * instance's savedState, so its input must already be on the instance that create is called
     * on. Any index outside 0 to 28 yields an instance with index 29, and invokeSuspend sends that
     * index to its last branch.
     */
    override fun create(prev: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        return when (index) {
            0 -> SuspendTask(
                index = 0,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            1 -> SuspendTask(
                index = 1,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            // Carries over savedState instead of prev; for block 2 it must be a z0_2 by the time
            // the new instance runs.
            2 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            3 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            4 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            5 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            6 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            7 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            8 -> SuspendTask(
                index = 8,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            9 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            10 -> SuspendTask(index = 10, captured = captured, continuation = continuation).apply {
                savedState = prev
            }
            11 -> SuspendTask(
                index = 11,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            12 -> SuspendTask(
                index = 12,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            13 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            14 -> SuspendTask(
                index = 14,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            15 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            16 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            17 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            18 -> SuspendTask(
                index = 18,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            19 -> SuspendTask(
                index = 19,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            20 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            21 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            22 -> SuspendTask(index = 22, captured = captured, continuation = continuation).apply {
                savedState = prev
            }
            23 -> SuspendTask(
                index = 23,
                captured = captured,
                continuation = continuation
            ).apply { savedState = prev }
            24 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            25 -> SuspendTask(index = 25, captured = captured, continuation = continuation).apply {
                savedState = prev
            }
            26 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            27 -> SuspendTask(
                index = index,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
            // Goes through the constructor that fixes index 28. savedState must be an mb.j_2 and
            // captured a SuspendLambdaBase, or a ClassCastException is thrown here, before the
            // block runs.
            28 -> SuspendTask(
                prev = savedState as mb.j_2,
                captured = captured as Function2<Any?, Any?, Any?>,
                continuation = continuation
            )
            else -> SuspendTask(
                index = 29,
                prev = savedState,
                captured = captured,
                continuation = continuation
            )
        }
    }

    /**
     * Starts a fresh instance with Unit as the initial result. p2 must be a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 becomes prev for create and p2 becomes the new instance's continuation. The return
        // value is either the block's result or COROUTINE_SUSPENDED, in which case it is the new
        // instance, not this one, that is resumed later.
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as SuspendTask).invokeSuspend(Unit)
    }

    /**
     * Dispatches on index to one block. Label 0 runs from the top, and setting label before each
     * suspending call lets a later resume with the callee's result skip the steps already done.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return when (index) {
            0 -> {
                var value = result
                val job: kotlinx.coroutines.Job
                when (label) {
                    0 -> {
                        // A failed result is rethrown before the job is launched, so this path
                        // leaves no job behind to cancel.
                        ResultUtils.throwOnFailure(value)
                        // The job is started before the receive, and job.cancel(null) runs on every
                        // exit path, whether normal or thrown.
                        job = (savedState as CoroutineScope).launch(block = T_2(2, null, 0) as suspend CoroutineScope.() -> Unit)
                        try {
                            val channel = captured as mb.n_2
                            // The scope is no longer needed once the job is launched, so
                            // savedState carries the job to the label 1 branch.
                            savedState = job
                            label = 1
                            // Whatever c returns becomes this block's result, either directly or
                            // as the resumed value checked at label 1.
                            value = channel.c(this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = savedState as kotlinx.coroutines.Job
                        try {
                            ResultUtils.throwOnFailure(value)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // the helper job only lives while waiting for the next element
                job.cancel(null)
                value
            }

            1 -> {
                // self.f supplies the source of elements, self.e the two pixel values and self.b
                // the scroll state; self.g is set to null however the block ends.
                val self = captured as D.j0_2
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) ResultUtils.throwOnFailure(result)
                val scope = savedState as kotlinx.coroutines.CoroutineScope
                try {
                    var value = result
                    // Resuming at label 1 or 2 first rethrows a failed result; at label 0 that
                    // check already ran above.
                    if (label != 0) ResultUtils.throwOnFailure(value)
                    // resuming at label 1 already holds a received element
                    var receiveFirst = label != 1
                    // The loop ends only when the scope is no longer active or a call throws.
                    // Example: resumed at label 2 after D.j0_2.a finished, receiveFirst is true,
                    // so the activity check and channel.c run before the next element is handled;
                    // resumed at label 1, the resumed value is used as the element directly.
                    while (true) {
                        if (receiveFirst) {
                            if (!scope.coroutineContext.isActive) break
                            val channel = self.f as mb.j_2
                            // savedState keeps the scope across both suspension points, because
                            // the resumed call reads it at the top of this block.
                            savedState = scope
                            label = 1
                            value = channel.c(this)
                            if (value === suspended) return suspended
                        }
                        receiveFirst = true
                        // The element must be an S_2. Any other type throws ClassCastException,
                        // and the catch below still clears self.g.
                        val delta = value as S_2
                        // Both pixel values are worked out again for every element, not once
                        // before the loop.
                        val firstPx = (self.e as R1.c_2).V(Q_2.a)
                        val secondPx = (self.e as R1.c_2).V(Q_2.b)
                        val scrollState = self.b as z0_2
                        savedState = scope
                        label = 2
                        // The resumed result of this call is only checked for failure and then
                        // discarded before the loop goes round again.
                        if (D.j0_2.a(self, scrollState, delta, firstPx, secondPx, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Clearing self.g both here and after the loop leaves it null on every exit
                    // from the try.
                    self.g = null
                    throw e
                }
                self.g = null
                Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // savedState is the z0_2 that create carried over. captured is the block
                        // handed to its f together with UserInput priority, and the result of f is
                        // discarded.
                        val state = savedState as z0_2
                        val priority = app.foundation.MutationPriority.UserInput
                        val block = captured as Function2<Any?, Any?, Any?>
                        label = 1
                        if (state.f(priority, block, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = savedState as kotlinx.coroutines.Job
                        label = 1
                        // job.join() runs through flow.callWith. target.c is called only after
                        // this step returns or resumes at label 1, so the two steps always run in
                        // order.
                        if (flow.callWith(this) { job.join() } === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    // Label 2 means target.c already finished, so only its failure is checked
                    // before returning.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val target = captured as c0_2
                label = 2
                if (target.c(this) === suspended) return suspended
                Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = savedState as Flow<Any?>
                        val collector = A4.a_2(captured as t2.a_2, 7)
                        label = 1
                        // Collection runs until the flow completes. The block then returns Unit,
                        // and a failed collection is rethrown on resume at label 1.
                        if (FlowOps.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            5 -> {
                val store = savedState as g9.a_2
                // marks an edit in progress on this thread
                val reentrantRef = store.b
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // The check throws before the flag is touched, so a nested call leaves the
                        // outer edit's flag set. Example: an outer edit sets it, its callback
                        // calls edit again, the inner call throws here, and the outer one still
                        // resets the flag on its own exit.
                        if (reentrantRef.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // From here until the block returns or throws, the flag stays true,
                        // including the time spent suspended in G8_2.a.
                        reentrantRef.set(true)
                        try {
                            val dataStore = store.c
                            // The transform wraps captured; whatever G8_2.a produces becomes the
                            // block's result at the end.
                            val transform = A6.b_2(captured as Function1<Any?, Any?>, null, 7)
                            label = 1
                            value = G8_2.a(dataStore, transform, this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            reentrantRef.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(value)
                        } catch (e: Throwable) {
                            // A failure delivered on resume must also reset the flag, because the
                            // throw skips the reset at the end of the block.
                            reentrantRef.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                reentrantRef.set(false)
                value
            }

            6 -> {
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        // Only one value is taken from the store's data; the block does not keep
                        // collecting after it.
                        val data = (savedState as g9.a_2).c.getData()
                        label = 1
                        value = FlowOps.first(data, this)
                        if (value === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Yields -1L when the first value is null or when c returns null for the captured
                // key. Example: a null first value skips the call to c entirely and gives -1L.
                val prefs = value as V2.a_2?
                prefs?.c(captured as V2.d_2) ?: -1L
            }

            7 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A new list is made on every run and only the collector holds it; the
                        // block does not return it.
                        val arrayList = ArrayList<Any?>()
                        val flow = (savedState as i0.j_2).a
                        val collector = F0.N_2(arrayList, captured as K0.f0_2, 3)
                        label = 1
                        if (FlowOps.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            8 -> {
                // sendValue stays Unit unless the outcome below is an Ma.n_2. It is both the value
                // passed to d and the value wrapped at the end.
                var sendValue: Any? = Unit
                val outcome: Any? = when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val channel = captured as mb.A_2
                        // A throw from d becomes a failure value here instead of leaving the
                        // block.
                        try {
                            label = 1
                            if (channel.d(this, sendValue) === suspended) return suspended
                            sendValue
                        } catch (e: Throwable) {
                            ResultUtils.createFailure(e)
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            sendValue
                        } catch (e: Throwable) {
                            ResultUtils.createFailure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only an Ma.n_2 outcome changes sendValue: Ma.o_2.a pulls out the error and
                // mb.o_2 wraps it. The block therefore returns mb.q_2 of either Unit or that
                // wrapper.
                if (outcome is Ma.n_2) {
                    val error = Ma.o_2.a(outcome)
                    sendValue = mb.o_2(error)
                }
                mb.q_2(sendValue)
            }

            9 -> {
                // Unlike most blocks, this one returns the suspended marker through outcome
                // instead of returning early. A null stored value returns Unit without emitting
                // and leaves label at 0.
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val latest = savedState as Ref.ObjectRef<Any?>
                        val valueScan = latest.element
                        if (valueScan != null) {
                            // The value is cleared before emitting, so one stored value is emitted at most
                            // once.
                            latest.element = null
                            val flowFn = captured as nb.i_2
                            // A stored value identical to ob.c_2.b is emitted as null; any other
                            // stored value is emitted as it is.
                            val collFn = if (valueScan === ob.c_2.b) null else valueScan
                            label = 1
                            if (flowFn.emit(collFn, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flowFn = savedState as nb.i_2
                        // started begins false and is shared only with the collector built around
                        // flowFn.
                        val started = Ref.BooleanRef()
                        val subscriptionCount = captured as StateFlow<Any?>
                        val collFn = F0.N_2(started, flowFn, 8)
                        label = 1
                        if (FlowOps.collect(subscriptionCount, collFn, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached whenever the collection ends without failure, so this block never
                // returns a value normally.
                throw A1.e_2()
            }

            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The producer scope comes from create's prev argument, and source.f works
                        // within it.
                        val producer = savedState as ProducerScope<Any?>
                        val source = captured as ob.e_2
                        label = 1
                        if (source.f(producer, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The collector comes from create's prev argument, so each invoke can pass
                        // a different one to the same captured source.
                        val collector = savedState as nb.i_2
                        val source = captured as ob.f_2
                        label = 1
                        if (source.j(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = savedState as Flow<Any?>
                        val collector = captured as ob.u_2
                        label = 1
                        // The flow from savedState is collected into the captured collector until
                        // it completes, and only then does the block return Unit.
                        if (FlowOps.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            14 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The stored element, which may be null, is emitted once to the captured
                        // collector and not kept afterwards.
                        val element = savedState
                        val collector = captured as nb.i_2
                        label = 1
                        if (collector.emit(element, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Blocks 15 and 17 both take their o1.v_2 from savedState, which create
                        // carries over instead of replacing.
                        val eventHandler = savedState as o1.v_2
                        val block = C0.a_2(captured as q0.x_2, null, 3)
                        label = 1
                        if (L0_2.c(eventHandler, block, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val target = savedState as r0.f_2
                        val source = captured as G2.b_2
                        label = 1
                        // target is carried over by create and source is the captured G2.b_2; the
                        // result of a6_2.a is only checked for failure.
                        if (a6_2.a(target, source, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            17 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val eventHandler = savedState as o1.v_2
                        val handler = F0.X_2(captured as F0.h0_2, 2)
                        label = 1
                        if (K0_2.d(eventHandler, null, null, handler, this, 7) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val producer = savedState as ProducerScope<Any?>
                        // A new listener is made on each run, joining the captured owner to this
                        // producer.
                        val self = captured as u5.c_2
                        val listener = u5.b_2(self, producer)
                        val tracker = self.a
                        // Registration, the first-listener setup and the initial callback all
                        // happen while holding tracker.c's lock, so they do not interleave with
                        // other code that locks the same object.
                        synchronized(tracker.c) {
                            // add returns false for a listener that is already in the set, and
                            // that listener then gets no callback.
                            if ((tracker.d as LinkedHashSet<Any?>).add(listener)) {
                                // the first listener starts tracking and reads the initial state
                                if ((tracker.d as LinkedHashSet<Any?>).size == 1) {
                                    tracker.e = tracker.c()
                                    androidx.work.Logger.get()
                                        .debug(
                                            v5.e_2.a,
                                            tracker.javaClass.simpleName + ": initial state = " + tracker.e
                                        )
                                    // The initial state is stored and logged before tracker.e()
                                    // runs. Example: with an empty set, adding a listener makes
                                    // the size 1, so the state is read and tracker.e() runs; a
                                    // second listener makes the size 2 and only receives the
                                    // stored state.
                                    tracker.e()
                                }
                                // Every newly added listener receives the current stored state at
                                // once, whether or not it was the first.
                                listener.a(tracker.e)
                            }
                        }
                        // The removal callback is built only after registration. awaitClose then
                        // suspends this block.
                        val onClose = a1.b_2(captured as u5.c_2, listener, 6)
                        label = 1
                        // awaitClose suspends until the producer's channel closes or is cancelled,
                        // and then runs onClose, which was built with this run's listener.
                        if (flow.callWith(this) { producer.awaitClose(onClose) } === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            19 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // savedState is written again with the same scope before suspending, so
                        // the resumed call still has it.
                        val scope = savedState as v1.v0_2
                        val owner = captured as v1.O_2
                        savedState = scope
                        label = 1
                        val cancellable = kb.h_2(1, intercepted())
                        cancellable.r()
                        val holder = owner.Y
                        val current = holder.a
                        current.d()
                        val session = K1.D_2(holder, current)
                        holder.b.set(session)
                        cancellable.u(D4.a_2(scope, owner, 13))
                        // holder.a.d() runs and the new session is stored in holder.b before this
                        // check. The result of q then decides whether the block suspends.
                        if (cancellable.q() === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whenever the block gets here without suspending or failing, it throws A1.e_2, so
                // it never returns a value.
                throw A1.e_2()
            }

            20 -> {
                // composer and rootLayout are read before the label check, so both exit paths can
                // compare the view's tag with the composer.
                val composer = savedState as K0.F0_2
                val rootLayout = captured as View
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) ResultUtils.throwOnFailure(result)
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        label = 1
                        // The collection result is only compared with the suspended marker; any
                        // other value is ignored.
                        val collected = nb.r_2.o(composer.t, A6.t_2(2, null, 3), this)
                        if (collected === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // On failure the tag is cleared under the same condition as on success, and
                    // then the error is rethrown.
                    if (V0_2.b(rootLayout) === composer) {
                        rootLayout.setTag(2131361880, null)
                    }
                    throw e
                }
                // drop the view's tag only if it still points at this composer
                if (V0_2.b(rootLayout) === composer) {
                    rootLayout.setTag(2131361880, null)
                }
                Unit
            }

            21 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = savedState as SharedFlow<Any?>
                        val collector = A4.a_2(captured as v1.y0_2, 9)
                        label = 1
                        // The SharedFlow is collected into a collector built from captured; after
                        // collection the block throws A1.e_2 and has no normal return value.
                        if (FlowOps.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw A1.e_2()
            }

            22 -> {
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) ResultUtils.throwOnFailure(result)
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val self = captured as ServiceConnector
                        // ContextHolder.applicationContext must be set before this runs. Otherwise !!
                        // throws NullPointerException, which the catch below receives.
                        val application = ContextHolder.applicationContext!! as Application
                        // self.intent is read once, so changing it later does not affect a
                        // collection that is already running.
                        val keyIntent: Intent? = self.intent
                        // Each collection of this flow runs CoroutineTask with index 22 inside the
                        // callbackFlow producer, passing it the application and the intent.
                        val flow = kotlinx.coroutines.flow.callbackFlow<Any?> { app.layout.CoroutineTask(application, keyIntent, 22).invoke(this) }
                        val collFn = connection.BinderStateMapper(4, null)
                        // nb.B_2 joins the callback flow with BinderStateMapper; its elements
                        // reach self.onState through the collector below.
                        val sub = nb.B_2(0, collFn, flow)
                        // Each element is cast to Pair<Any?, String?>. Any other type throws
                        // ClassCastException, and the catch below ends the block quietly.
                        val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { self.onState(it as Pair<Any?, String?>) }
                        // Nothing is needed after resuming, so savedState is cleared before
                        // suspending.
                        savedState = null
                        label = 1
                        if (FlowOps.collect(sub, collector, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // failures end the collection quietly
                    ResultUtils.createFailure(e)
                }
                // Every outcome reaches this point, including an exception caught above, so the
                // block always returns Unit.
                Unit
            }

            23 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flowFn = savedState as nb.i_2
                        val valueScan = Ref.IntRef()
                        // Starts at Int.MIN_VALUE and is shared with the nb.V_2 collector for this
                        // run only.
                        valueScan.element = Int.MIN_VALUE
                        // captured must be a C5.a_2 whose o0 is a StateFlow; any other type throws
                        // ClassCastException before collection starts.
                        val source = (captured as C5.a_2).o0 as StateFlow<Any?>
                        val transform = A6.t_2(2, null, 8)
                        val flow = nb.w_2(source, transform, 3)
                        val collFn = nb.V_2(valueScan, flowFn)
                        label = 1
                        if (FlowOps.collect(flow, collFn, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            24 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val flow = savedState as Flow<Any?>
                        val vmIO = A4.a_2(captured as C5.a_2, 12)
                        label = 1
                        val count = Ref.IntRef()
                        // count is new on every run and is shared only with the nb.V_2 collector.
                        // The flow is the one create carried over in savedState.
                        val collected = FlowOps.collect(flow, nb.V_2(vmIO, count), this)
                        if (collected === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            25 -> {
                // appData supplies the selector in appData.c.b and is also passed into both nb.I_2
                // parts of the pipeline.
                val appData = captured as app.paging.K_2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val cb = savedState as app.paging.A0_2
                        val sel = appData.c.b as B6.m_2
                        val start = T_2(2, null, 4)
                        // The chain runs as follows: nb.w_2 over start and sel, then a producer
                        // running CoroutineTask with index 23 over that flow and vmIO_Scan, then
                        // nb.c0_2, then a FlowFilter with argument 2, and finally z4.l.e with a
                        // second nb.I_2. The result is collected into C9.k_2 wrapping cb.
                        val flow = nb.w_2(start, sel)
                        val vmIO_Scan = nb.I_2(appData, null, 4)
                        val producer: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit = { app.layout.CoroutineTask(flow, vmIO_Scan, 23).invoke(this) }
                        val scan = nb.c0_2(producer)
                        val combined = z4.l.e(filters.FlowFilter(scan, 2), nb.I_2(null, appData, 5))
                        val collector = C9.k_2(cb, 2)
                        label = 1
                        // The whole pipeline is built again on every invoke, and nothing runs
                        // before this collection starts.
                        if (FlowOps.collect(combined, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            26 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A flow made by consumeAsFlow can be collected only once; collecting it
                        // again throws IllegalStateException.
                        val hints = (savedState as app.paging.Y).g.consumeAsFlow()
                        val collFn = A4.a_2(captured as app.paging.A0_2, 14)
                        label = 1
                        if (FlowOps.collect(hints, collFn, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            27 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Y.d is collected into a collector built from the captured mb.j_2; the
                        // block ends with Unit once collection completes.
                        val flow = (savedState as app.paging.Y).d
                        val collFn = A4.a_2(captured as mb.j_2, 15)
                        label = 1
                        if (FlowOps.collect(flow, collFn, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            28 -> {
                // scope is the prev given to the index-28 constructor, and it is the only value
                // read after resuming.
                val scope = savedState as mb.j_2
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed result at label 0 is thrown before the try, so it never reaches
                // scope.o.
                if (label == 0) ResultUtils.throwOnFailure(result)
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        val block = i5.i_2(scope, captured as Function2<Any?, Any?, Any?>, null)
                        label = 1
                        if (kb.x_2.k(block, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // A failure of the block goes to scope.o and the block ends with Unit; scope.n
                    // is not called on that path.
                    scope.o(e, false)
                    return Unit
                }
                try {
                    // Success is reported through scope.n(null). If that call throws, the error
                    // goes to scope.o instead of leaving the block.
                    scope.n(null)
                } catch (e: Throwable) {
                    scope.o(e, false)
                }
                Unit
            }

            else -> {
                // The AppState comes from savedState and the bridge from captured, and both are
                // cast again on every entry, including resumes.
                val appStore = savedState as AppState
                val bridge = captured as V9.h_2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The three getters are read once at label 0; a resume at label 1 does not
                        // read them again.
                        val params = NotificationParams(
                            appStore.getCurrentProfileName(),
                            appStore.getStopText(),
                            appStore.getOnlyStatisticsProxy()
                        )
                        label = 1
                        if (ServiceBridge.updateNotification(params, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    // Label 2 means setCrashlytics already finished, so only its failure is
                    // checked before success is reported.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        bridge.success("")
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // setCrashlytics runs only after updateNotification finishes. A failure in either
                // one throws before bridge.success, so success is sent only when both steps
                // complete.
                val crashlytics = appStore.getCrashlytics()
                label = 2
                if (ServiceBridge.setCrashlytics(crashlytics, this) === suspended) return suspended

                bridge.success("")
                Unit
            }
        }
    }
}
