// Stand-ins for Compose foundation's clickable node state (its live interactions, press source and scope) and the coroutine that ends one interaction.
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The interactions a clickable node holds, laid out as Compose's ScatterSet: slot i of group g is
 * elements[8g+i], occupied when its metadata byte is below 0x80; the last metadata word is a
 * sentinel.
 */
class InteractionSet(capacity: Int) {
    @JvmField
    val elements = arrayOfNulls<Any>(capacity)

    @JvmField
    val metadata = LongArray((capacity + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    /**
     * Takes the first empty slot without hashing or a duplicate check, and a full set throws;
     * Compose's ScatterSet ignores an element it already holds and grows.
     */
    fun add(element: Any) {
        val slot = elements.indexOfFirst { it == null }
        elements[slot] = element
        metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl ((slot and 7) * 8)).inv()
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
    }
}

class HandlerState(private val scope: CoroutineScope, @JvmField val pressSource: Any?) {
    @JvmField
    val interactions = InteractionSet(16)

    var enabled = true
        private set

    fun nodeScope() = scope

    fun onEnabled() {
        enabled = true
    }

    fun onDisabled() {
        enabled = false
    }
}

/** Ends [interaction] of [state]: records it as cancelled. */
class DispatchFunctionHandler(
    private val state: HandlerState,
    private val interaction: interaction.InteractionEvent,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        interaction.cancelled = true
        return Unit
    }
}
