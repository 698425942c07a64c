// Stand-ins for Compose runtime under readable names: Recomposer.State (the one class K0.D0_2), the Composer and its slots, states, remember observers, disposables and a cache.
package runtime

import kotlinx.coroutines.CoroutineScope

typealias RecomposerState = K0.D0_2

interface Composer : K0.o_2

/**
 * Remembered values in slot order (a recomposition starts again at the first slot with startRoot),
 * composition locals given by the host, group depth, and the scope that effects launch in. What
 * the composables emit is kept in emitted.
 */
open class ComposerImpl(private val locals: Map<Any, Any?>, @JvmField val scope: CoroutineScope?) : Composer {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    @JvmField var depth = 0
    @JvmField var skipping = false
    @JvmField val emitted = ArrayList<List<Any?>>()

    fun startRoot() {
        cursor = 0
    }

    /**
     * The key is ignored; Compose records it to match groups on recomposition.
     */
    fun startReplaceGroup(key: Int) {
        depth++
    }

    fun end(isNode: Boolean) {
        depth--
    }

    fun consume(key: Any): Any? = locals[key]

    fun rememberedValue(): Any? {
        if (cursor == slots.size) slots.add(ComposerKt.Empty)
        return slots[cursor++]
    }

    fun updateRememberedValue(value: Any?) {
        slots[cursor - 1] = value
    }

    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun isSkipping(): Boolean = skipping

    /**
     * Does nothing here; Compose's composer skips the group's remaining slots and nodes.
     */
    fun skipToGroupEnd() {}

    fun emit(vararg node: Any?) {
        emitted.add(node.toList())
    }
}

object ComposerKt {
    @JvmField val Empty = K0.n_2.a
}

object FlowBuilder {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = K0.f0_2(value)

    /** Without a recomposer there are no static bits to convert: the flags go on unchanged. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
}

interface ContentResolverSource : K0.a1_2

interface DataSource : ContentResolverSource {
    override var value: Any?
}

interface MutableState : DataSource

class MutableFloatState(var floatValue: Float)

interface RememberObserver {
    fun onRemembered()

    fun onForgotten()

    fun onAbandoned()
}

fun interface Disposable {
    fun dispose()
}

class Cache(@JvmField val pool: pools.Pool)
