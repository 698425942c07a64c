/*
 * Adapts values on their way to a downstream collector, picking a filter or conversion rule by the
 * integer mode fixed at construction. Each emit casts the incoming value to the type that mode
 * expects, so a value of another type fails with ClassCastException. Every branch forwards at most
 * one result to upstream. FlowSource builds instances with modes 0, 5, 8 and 9, and mode 9 has no
 * branch of its own, so it takes the last one.
 */
package app.service.notification

import android.content.Intent
import geometry.Size
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Expects a Pair whose first element is the data and whose second is the show
                // flag; the whole pair is forwarded, so downstream still sees both halves.
                val envelope = value as Pair<*, *>
                val data = envelope.first as NotificationData?
                val showNotification = envelope.second as Boolean
                if (data != null && showNotification) {
                    upstream.emit(value)
                }
            }
            1 -> {
                // Any action other than SCREEN_ON, including SCREEN_OFF or a null action, maps to
                // false; modes 1 and 2 behave the same.
                val isScreenOn = (value as Intent).action == "android.intent.action.SCREEN_ON"
                upstream.emit(isScreenOn)
            }
            2 -> {
                val isScreenOn = (value as Intent).action == "android.intent.action.SCREEN_ON"
                upstream.emit(isScreenOn)
            }
            3 -> {
                val pixelsSize = (value as c1.e_2).a
                val undefined: O5.c_2 = O5.b_2.a
                var baseSize: O5.i_2? = null
                // An unspecified size always yields O5.i_2.c. A specified size is emitted only
                // when both dimensions are at least 0.5, so a width of 0.4 leaves baseSize null
                // and the function returns without emitting.
                if (pixelsSize != Size.UNSPECIFIED) {
                    if (c1.e_2.d(pixelsSize) >= 0.5 && c1.e_2.b(pixelsSize) >= 0.5) {
                        val widthValue = c1.e_2.d(pixelsSize)
                        val width: O5.c_2
                        // roundToInt throws on NaN and clamps infinity to Int.MAX_VALUE, so
                        // non-finite values take `undefined` instead.
                        if (widthValue.isInfinite() || widthValue.isNaN()) {
                            width = undefined
                        } else {
                            // roundToInt rounds halves up, so 2.5 becomes 3 and 0.5, the smallest
                            // accepted value, becomes 1.
                            width = O5.a_2(c1.e_2.d(pixelsSize).roundToInt())
                        }
                        val heightValue = c1.e_2.b(pixelsSize)
                        val height: O5.c_2
                        if (heightValue.isInfinite() || heightValue.isNaN()) {
                            height = undefined
                        } else {
                            height = O5.a_2(c1.e_2.b(pixelsSize).roundToInt())
                        }
                        baseSize =
                            O5.i_2(width, height)
                    }
                } else {
                    baseSize = O5.i_2.c
                }
                val result = baseSize ?: return
                upstream.emit(result)
            }
            4 -> {
                val size = (value as R1.a_2).a
                val undefined: O5.c_2 = O5.b_2.a
                var baseSize: O5.i_2? = null
                // Unpacks the max width and max height; no size is emitted when either is zero.
                val focus = (size and 3L).toInt()
                // The low two bits choose minBits: focus 0, 1, 2 and 3 give 0, 2, 3 and 5. With
                // focus 1, the width field is the 15 bits from bit 33 and the height field is the
                // 16 bits from bit 48; each test is true when its field holds 1.
                val minBits = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                val maxWidthIsZero =
                    (((size shr 33).toInt() and ((1 shl (minBits + 13)) - 1)) - 1) == 0
                val maxHeightIsZero =
                    ((((1 shl (18 - minBits)) - 1) and (size shr (minBits + 46)).toInt()) - 1) == 0
                if (!maxWidthIsZero && !maxHeightIsZero) {
                    // Each dimension is wrapped only when its R1.a_2 check passes and becomes
                    // undefined otherwise. Unlike mode 3, the size is still emitted when its parts
                    // are undefined.
                    val width: O5.c_2 =
                        if (R1.a_2.d(size)) O5.a_2(R1.a_2.h(size)) else undefined
                    val height: O5.c_2 =
                        if (R1.a_2.c(size)) O5.a_2(R1.a_2.g(size)) else undefined
                    baseSize =
                        O5.i_2(width, height)
                }
                val result = baseSize ?: return
                upstream.emit(result)
            }
            5 -> {
                val type = value as R2.h0_2
                // Only R2.e_2 produces output. R2.X_2 rethrows the exception it carries, and the
                // three remaining cases end collection with IllegalStateException.
                when (type) {
                    is R2.X_2 -> throw type.b
                    is R2.e_2 -> upstream.emit(type.b)
                    is R2.J_2, is R2.i0_2, is R2.W_2 ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            6 -> {
                // Drops nulls and forwards everything else unchanged.
                if (value != null) {
                    upstream.emit(value)
                }
            }
            7 -> {
                // Forwards only the key set of what a() returns, not its values.
                val set = (value as V2.a_2).a().keys
                upstream.emit(set)
            }
            8 -> {
                // Rebuilds a z4.h0_2 from the incoming value's parts and the flows derived from
                // it, emitting exactly one new object per input.
                val source = value as z4.z_2
                val sources = source.b.q0 as nb.c0_2
                val existingFlow = C9.n_2(source, null, 7)
                val updatedFlow = nb.w_2(existingFlow, sources)
                val onBuffer = e.g_2(source, null, 1)
                val transform = nb.u_2(updatedFlow, onBuffer)
                val existingParent = source.a
                val existingOnBuffer = existingParent.b
                val existingTransform = existingParent.c
                val existingBuffer = D1.a_2(source, 24)
                val updatedBuffer = z4.h0_2(transform, existingOnBuffer, existingTransform, existingBuffer)
                upstream.emit(updatedBuffer)
            }
            else -> {
                // Reached by mode 9 and any other mode with no branch of its own: forwards the
                // Pair's second element, and a null second element emits nothing.
                val message = (value as Pair<*, *>).second
                message ?: return
                upstream.emit(message)
            }
        }
    }
}
