// Stand-in for Material3's anchored sheet state: offset, start / end anchors, settle direction and mutator mutex.
package app.material

import app.anchors.FloatAnimatable
import app.anchors.SettleSpec
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Mutex

enum class SheetDirection {
    Start, End;

    fun index() = ordinal
}

class SheetStateHolder(val startAnchor: Float, val endAnchor: Float, val direction: SheetDirection, initialOffset: Float) {
    val offset = FloatAnimatable(initialOffset)
    val mutex = Mutex()

    fun targetFor(anchor: Float) = if (quantize(anchor) == quantize(startAnchor)) SheetDirection.Start else SheetDirection.End

    companion object {
        fun quantize(value: Float) = value.roundToInt()
    }
}

/** Animates the sheet's offset to the anchor of [target]. */
class SettleBlock(
    private val sheet: SheetStateHolder,
    private val target: SheetDirection,
    private val spec: SettleSpec,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        sheet.offset.animateTo(if (target == SheetDirection.Start) sheet.startAnchor else sheet.endAnchor, spec)
}
