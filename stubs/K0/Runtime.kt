// Stand-ins for Compose runtime: State / MutableState, MutableFloatState (g gets, h sets), the Recomposer's lock, close cause and state cell (a flow of the states set), a value holder, the Composer with its empty marker and restart scopes (C0_2: its restart block d), a provided value (A0_2) and the Recomposer's frame clock, invalidation queue, recomposition and errors (F0_2).
package K0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

interface a1_2 {
    val value: Any?
}

/** A mutable state; its flow gives each new value, as a snapshot flow of it would. */
class f0_2(value: Any?) : runtime.MutableState, o0_2 {
    @JvmField val flow = MutableStateFlow(value)

    override var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }
}

class k0_2(@JvmField var value: Float) : c0_2 {
    fun g(): Float = value

    fun h(newValue: Float) {
        value = newValue
    }
}

enum class D0_2 { ShutDown, ShuttingDown, Inactive, Idle }

class StateFlowCell : kotlinx.coroutines.flow.Flow<Any?> {
    @JvmField var value: Any? = null

    /** The values set through k and j, for collectors waiting on a state. */
    private val changes = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = changes.collect(collector)

    fun k(state: Any?) {
        value = state
        changes.value = state
    }

    fun getValue(): Any? = value

    fun update(state: Any?) = k(state)

    /** compareAndSet. */
    @Synchronized
    fun j(expect: Any?, update: Any?): Boolean {
        if (value !== expect) return false
        value = update
        changes.value = update
        return true
    }
}

class F0_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val t = StateFlowCell()

    /** The running runner's job. */
    @JvmField var c: kotlinx.coroutines.Job? = null

    val stateLock get() = b
    val stateFlow get() = t
    val runnerJob get() = c?.let { coroutines.ScopeJob(it) }

    var closeCause
        get() = d
        set(value) {
            d = value
        }

    /** The runner's awaiting work continuation. */
    @JvmField var pendingContinuation: Any? = null

    @JvmField val x = X_2()

    @JvmField val knownCompositions = ArrayList<z_2>()

    @JvmField val a = BroadcastFrameClock()

    /** The compositions waiting to recompose. */
    @JvmField val h = M0.e_2()

    /** Compositions with movable content waiting to be inserted. */
    @JvmField val awaitingInsert = ArrayList<z_2>()

    /** The last composition error. */
    @JvmField var error: Throwable? = null

    @JvmField var p: Any? = null

    /** hasFrameWorkLocked. */
    fun x(): Boolean = h.Z != 0 || a.awaiters.isNotEmpty()

    /** recordComposerModifications: queues each known composition that was invalidated. */
    fun F() {
        for (composition in knownCompositions) {
            if (composition.invalid && (0 until h.Z).none { h.X[it] === composition }) h.b(composition)
        }
    }

    /** performRecompose: an invalid composition recomposes and has changes to apply. */
    fun D(composition: z_2, modified: Z.I_2): z_2? {
        if (!composition.invalid) return null
        composition.invalid = false
        composition.recompositions++
        return composition
    }

    /** performInsertValues: the compositions the inserts went to. */
    fun C(inserts: MutableList<Any?>, modified: Z.I_2): Iterable<Any?> = ArrayList(inserts).also { inserts.clear() }

    fun E(error: Throwable, recoverable: Any?) {
        this.error = error
    }

    init {
        t.k(D0_2.Inactive)
    }

    fun z(): List<z_2> = ArrayList(knownCompositions)

    /** deriveStateLocked: idle while a runner runs, inactive without one; shutting down ends once the runner is gone. */
    fun w(): Any? {
        when (t.value) {
            D0_2.ShutDown -> {}
            D0_2.ShuttingDown -> if (c == null) t.k(D0_2.ShutDown)
            else -> t.k(if (c == null) D0_2.Inactive else D0_2.Idle)
        }
        return null
    }

    companion object {
        /** The running recomposers' infos, a persistent ordered set. */
        @JvmField val y = StateFlowCell().apply { k(Q0.b_2.EMPTY) }
    }
}

class z_2 {
    @JvmField var value: Any? = null

    /** Set by invalidateAll (s). */
    @JvmField var invalid = false

    fun s() {
        invalid = true
    }

    @JvmField var recompositions = 0
    @JvmField var applied = 0
    @JvmField var lateApplied = 0
    @JvmField var changesApplied = 0

    /** The state objects its composition read. */
    @JvmField val observed = HashSet<Any?>()

    fun d() {
        applied++
    }

    fun f() {
        lateApplied++
    }

    fun g() {
        changesApplied++
    }

    /** observesAnyOf. */
    fun v(values: Set<*>): Boolean = values.any { it in observed }

    fun z(newValue: Any?) {
        value = newValue
    }
}

interface o_2

/** The composer under its shrunk names, over the readable one. */
open class t_2(locals: Map<Any, Any?> = emptyMap(), scope: CoroutineScope? = null) : runtime.ComposerImpl(locals, scope) {
    /** The change-list writer, slot table, group indices and provider updates. */
    @JvmField val M = L0.b_2()
    @JvmField var G: M0_2? = null
    @JvmField var o: IntArray? = null
    @JvmField var v: Z.w_2? = null

    fun Z(key: Int) = startReplaceGroup(key)

    fun p(isNode: Boolean) = end(isNode)

    fun M(): Any? = rememberedValue()

    fun j0(value: Any?) = updateRememberedValue(value)

    fun f(value: Any?): Boolean = changed(value)

    fun h(value: Any?): Boolean = changed(value)

    /** The restart scopes ended so far, newest last. */
    @JvmField val scopes = ArrayList<C0_2>()

    /** shouldExecute: a body runs when its parameters changed or nothing is skipped. */
    fun P(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !isSkipping()

    fun S() = skipToGroupEnd()

    fun a0(key: Int) = startReplaceGroup(key)

    /** endRestartGroup: the scope that will hold the restart block. */
    fun s(): C0_2 {
        end(false)
        return C0_2().also { scopes.add(it) }
    }
}

class C0_2 {
    @JvmField var d: Any? = null
}

class A0_2(@JvmField val key: Any?, @JvmField val value: Any?)

/** A frame clock whose awaiters get the time of the frame sent (c). */
class BroadcastFrameClock {
    @JvmField val awaiters = ArrayList<(Long) -> Any?>()

    fun c(frameTimeNanos: Long) {
        val pending = ArrayList(awaiters)
        awaiters.clear()
        pending.forEach { it(frameTimeNanos) }
    }
}

/** The marker of an empty slot. */
object n_2 {
    @JvmField val a = X_2()
}
