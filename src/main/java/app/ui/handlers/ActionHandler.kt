/*
 * Bundles many small callbacks into one function object. The constructor stores two captured
 * values and an integer kind. Each invoke call casts those values and its single argument to the
 * types the chosen branch needs, then runs that branch. The branches cover drawing, placing an
 * item at an offset, forwarding scroll deltas along one axis, registering view listeners, building
 * span lists per index, merging text styles, clipping a layer to a text range and moving an
 * observer between lifecycle owners. Branches without their own return yield Unit.
 */
package app.ui.handlers

import android.view.View
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import kotlin.jvm.internal.Ref

/**
 * captured and scope must hold the types that the branch chosen by kind expects. A mismatch is not
 * caught at construction; it surfaces as a ClassCastException only when invoke runs.
 */
class ActionHandler(
    val captured: Any?,
    val scope: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Always selects kind 21, storing text as captured and context as scope. target is accepted
     * but not stored.
     */
    constructor(target: u0.r0_2, text: F1.g_2, context: u0.U_2) : this(text, context, 21)

    /**
     * Dispatches on kind. Kinds 0 to 24 have explicit branches, and every other value, including
     * negatives, falls into the lifecycle branch at the end.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val shape = captured as d1.G_2
                val paint = scope as d1.o_2
                val drawScope = input as u1.L_2
                drawScope.a()
                f1.e_2.y0(drawScope, shape.a, paint, 0f, null, 60)
            }
            1 -> {
                val handler = captured as i0.i_2
                val deferred = scope as i0.h_2
                (handler as i0.j_2).b(deferred)
            }
            2 -> {
                val deferred = captured as g0.a_2
                val block = scope as g0.g_2
                deferred.a.k(block)
            }
            3 -> {
                val rowManagerState = captured as I0.q_2
                val context = scope as app.background.I_2
                val delta = c1.b_2.f(1f, (input as g0.o_2).a)
                // Picks the component of the packed offset that lies on the node's axis.
                val bits = if (context.L0 == app.background.Z_2.Vertical) delta and 0xffffffffL else delta shr 32
                val holder = rowManagerState.a
                // The chosen 32 bits are reinterpreted as a Float. For example, on a non-vertical
                // node whose delta has the bits of 12.5f in its high word, 12.5f is passed on.
                I0.o_2.a(holder.n as I0.o_2, holder.p(Float.fromBits(bits.toInt())))
            }
            4 -> {
                val update = captured as g0.x0_2
                val tableData = scope as g0.z0_2
                val delta = (input as g0.o_2).a
                // Always passes 1 first, together with an offset built from the delta. That
                // offset's middle argument is 1 for Horizontal tables and 2 for any other
                // orientation.
                update.a(
                    1,
                    if (tableData.d == app.background.Z_2.Horizontal) {
                        c1.b_2.a(0f, 1, delta)
                    } else {
                        c1.b_2.a(0f, 2, delta)
                    }
                )
            }
            5 -> {
                val update = captured as app.background.O0_2
                val block = scope as (Any?) -> Any?
                val pending = update.e
                // The pending amount is read, then reset to 0f before block runs. A re-entrant
                // call made from block therefore sees zero instead of delivering the same amount
                // twice.
                update.e = 0f
                block(pending)
            }
            6 -> {
                val handler = captured as Answer
                val action = scope as (Any?) -> Any?
                val passedAction = input as String
                // Returns whatever MultipleChoiceQuestionKt.f produces for the answer, the action
                // and the String input.
                return MultipleChoiceQuestionKt.f(handler, action, passedAction)
            }
            7 -> {
                val node = captured as k0.d0_2
                val placeable = scope as s1.b0_2
                val placementScope = input as s1.a0_2
                // Matches branch 8 except for the node type and the flag read (B0 here, D0 there).
                val rtlAware = node.B0
                val x = placementScope.h0(node.z0)
                val y = placementScope.h0(node.A0)
                // A set flag routes placement through s1.a0_2.j. Otherwise placementScope.f is
                // called with 0f as its last argument.
                if (rtlAware) {
                    s1.a0_2.j(placementScope, placeable, x, y)
                } else {
                    placementScope.f(placeable, x, y, 0f)
                }
            }
            8 -> {
                val node = captured as k0.e0_2
                val placeable = scope as s1.b0_2
                val placementScope = input as s1.a0_2
                val rtlAware = node.D0
                val x = placementScope.h0(node.z0)
                val y = placementScope.h0(node.A0)
                if (rtlAware) {
                    s1.a0_2.j(placementScope, placeable, x, y)
                } else {
                    placementScope.f(placeable, x, y, 0f)
                }
            }
            9 -> {
                val eventBuilder = captured as k0.x0_2
                val nodeBuilder = scope as View
                val handler = eventBuilder.u
                // The listener is only installed for the first registration.
                if (eventBuilder.t == 0) {
                    val currentNode = nodeBuilder
                    val mHandler = handler
                    val weakMap = u2.S_2.a
                    // Stores the handler on the view and requests insets right away if the view is
                    // attached. It then adds the same handler as an attach-state listener, so it
                    // also hears later attach and detach events.
                    u2.I_2.l(currentNode, mHandler)
                    if (currentNode.isAttachedToWindow) {
                        currentNode.requestApplyInsets()
                    }
                    currentNode.addOnAttachStateChangeListener(mHandler)
                    u2.S_2.o(currentNode, mHandler)
                }
                // The counter rises on every call, the first included, so t holds the number of
                // registrations made so far.
                eventBuilder.t++
                return c0.J_2(eventBuilder, nodeBuilder, 6)
            }
            10 -> {
                val handler = captured as lb.c_2
                val ref = scope as d.c_2
                handler.Z.removeCallbacks(ref)
                return Unit
            }
            11 -> {
                val spans = captured as Bb.D_2
                val registry = scope as io.flutter.plugin.platform.c_2
                val index = input as Int
                val entry = spans.y(index)
                var idStart = entry.a
                val views = entry.b
                var baseOffset = 0
                // Ids count up from entry.a. Each item's constraints start at the running sum of
                // the spans before it. Example: idStart 5 with spans 2 and 3 gives (5, constraints
                // at offset 0, span 2) and (6, constraints at offset 2, span 3).
                return views.map { v ->
                    val span = (v as n0.b_2).a.toInt()
                    val id = idStart++
                    val constraints = registry.a(baseOffset, span)
                    baseOffset += span
                    Pair(id, R1.a_2(constraints))
                }
            }
            12 -> {
                val registry = captured as io.flutter.plugin.platform.c_2
                val provider = scope as n0.k_2
                val index = input as Int
                val spans = registry.p0 as Bb.D_2
                val span = spans.K(index)
                // The single span for this index is always measured from offset 0, unlike branch
                // 11, which accumulates offsets.
                val constraints = registry.a(0, span)
                return provider.J(index, 0, span, provider.o0, constraints)
            }
            13 -> {
                val handler = captured as o0.W_2
                handler.Z_3.i(scope)
                return c0.J_2(handler, scope, 7)
            }
            14 -> {
                val handler = captured as T0.g_2
                val list = scope as T0.d_2
                val model = input as Map<*, *>
                return o0.W_2(handler, model, list)
            }
            15 -> {
                val handler = captured as o9.h_2
                val path = scope as String
                val sink = input as V2.a_2
                // The path is written into the sink under o9.h_2.d before handler.d receives the
                // same sink and path, so that entry is already present when handler.d runs.
                sink.e(o9.h_2.d, path)
                handler.d(sink, path)
                return null
            }
            16 -> {
                val state = captured as K0.f0_2
                val listRefs = scope as ArrayList<*>
                val placementScope = input as s1.a0_2
                val block = F0.S_2(1, listRefs)
                // X is true only while block runs. Placement code called by block sees the flag
                // set, and code after this line sees it cleared.
                placementScope.X = true
                block.invoke(placementScope)
                placementScope.X = false
                // The value is read and discarded; the read is this line's only effect.
                state.value
                return Unit
            }
            17 -> {
                val dest = captured as t4.v_2
                val handler = scope as t4.A_2
                val options = input as t4.E_2
                val impl = handler.b
                val builder = options.a
                // Both builder fields are reset to 0 on every call, even when the early return
                // below leaves d, f and g unchanged.
                builder.e = 0
                builder.f = 0
                if (dest is t4.x_2) {
                    // Leaves the options untouched when the current destination is already in the hierarchy.
                    for (item in K7.N0_2.d(dest)) {
                        val current = impl.g()
                        // A null current destination makes this compare item with null.
                        if (item == current?.Z) {
                            return Unit
                        }
                    }
                    // Reached only when no item of the hierarchy matches the current destination.
                    // It takes d from the graph found via impl.h(), clears f and sets g.
                    options.d = K7.O0_2.b(impl.h()).Y.a
                    options.f = false
                    options.g = true
                }
                return Unit
            }
            18 -> {
                val previous = captured as K1.x_2
                val block = scope as (Any?) -> Any?
                val value = input as K1.x_2
                // Equal values by equals do nothing, so block runs only on a real change.
                if (previous != value) {
                    block.invoke(value)
                }
                return Unit
            }
            19 -> {
                val list = captured as List<*>
                val source = scope as u0.V_2
                val frames = input as s1.a0_2
                // A null result skips all placement.
                val result = u0.N_2.k(list, source.a)
                if (result != null) {
                    val listStr = result
                    var idx = 0
                    val size = listStr.size
                    while (idx < size) {
                        val item = listStr[idx] as Pair<*, *>
                        val matrix = item.first as s1.b0_2
                        val frame = item.second as (() -> Any?)?
                        s1.a0_2.i(frames, matrix, if (frame != null) (frame() as R1.j_2).a else 0L)
                        idx++
                    }
                }
                return Unit
            }
            20 -> {
                val controller = captured as K0.f0_2
                val dest = scope as i0.i_2
                return c0.J_2(controller, dest, 8)
            }
            21 -> {
                val link = captured as F1.g_2
                val flags = (scope as u0.U_2).b
                val annotator = input as u0.Y
                val baseTransition = link.a as F1.p_2
                val baseStyle = baseTransition.b()?.a
                // Bits 1, 2 and 4 of flags.g() enable the b, c and d parts of the transition,
                // chained left to right with c. A null left side keeps the right side, while a
                // non-null left side is combined even with null. Example: flags 5 with a non-null
                // baseStyle gives baseStyle.c(b).c(null).c(d); flags 0 with a null baseStyle gives
                // null.
                var merged: F1.J_2? = if ((flags.g() and 1) != 0) baseTransition.b()?.b else null
                if (baseStyle != null) {
                    merged = baseStyle.c(merged)
                }
                var combined: F1.J_2? = if ((flags.g() and 2) != 0) baseTransition.b()?.c else null
                if (merged != null) {
                    combined = merged.c(combined)
                }
                val extra: F1.J_2? = if ((flags.g() and 4) != 0) baseTransition.b()?.d else null
                val h = if (combined != null) combined.c(extra) else extra
                // Each call creates a new BooleanRef that starts false, so no flag carries over
                // between invocations.
                val nodeWrapper = Ref.BooleanRef()
                annotator.b = annotator.a.b(D5.B_2(nodeWrapper, link, h, 23))
                return Unit
            }
            22 -> {
                val target = captured as u0.r0_2
                val manager = scope as F1.g_2
                val layer = input as d1.P
                val memo = target.b
                val key = target.a
                val current = key.value as F1.O_2?
                var clipPath: d1.i_2? = null
                // Clipping needs memo to equal the current state's a.a and a non-null range from
                // u0.r0_2.c. Otherwise clipPath stays null and the layer is left unchanged.
                if (memo == current?.a?.a) {
                    val activeAnchorState = key.value as F1.O_2?
                    if (activeAnchorState != null) {
                        val field = activeAnchorState.b
                        val range = u0.r0_2.c(manager, activeAnchorState)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            val path = activeAnchorState.h(start, end)
                            clipPath = path
                            val startBounds = activeAnchorState.b(start)
                            // end is treated as one past the final index, so the last covered
                            // index is end - 1.
                            val last = end - 1
                            val lastBounds = activeAnchorState.b(last)

                            // Takes the smaller a of the first and last bounds only when field.d
                            // gives the same value at both ends, and 0f otherwise. Example: a
                            // values 40f and 12f with equal d give 12f.
                            val left = if (field.d(start) == field.d(last)) {
                                minOf(lastBounds.a, startBounds.a)
                            } else {
                                0f
                            }

                            // left goes in the high word and startBounds.b in the low word;
                            // masking keeps sign extension of the low word out of the high word.
                            val w = left.toRawBits().toLong()
                            val h = startBounds.b.toRawBits().toLong()
                            // Packs both coordinates and flips their signs before translating.
                            path.i(((h and 0xFFFFFFFFL) or (w shl 32)) xor 0x8000000080000000UL.toLong())
                        }
                    }
                }

                // The clip is set, and c(true) is called, only when a path was built above.
                if (clipPath != null) {
                    val clip = u0.q0_2(clipPath)
                    layer.i(clip)
                    layer.c(true)
                }
            }
            23 -> {
                val incoming = captured as List<*>?
                val outgoing = scope as List<*>?
                val frames = input as s1.a0_2

                // Incoming pairs carry their Long directly. A null list is skipped entirely.
                incoming?.forEach { item ->
                    val pair = item as Pair<*, *>
                    val left = pair.first as s1.b0_2
                    val right = pair.second as R1.j_2
                    s1.a0_2.i(frames, left, right.a)
                }

                // Outgoing pairs compute their Long from an optional lambda, using 0L when the
                // lambda is null. A null list is skipped.
                outgoing?.forEach { item ->
                    val pair = item as Pair<*, *>
                    val left = pair.first as s1.b0_2
                    val right = pair.second as (() -> Any?)?
                    s1.a0_2.i(frames, left, if (right != null) (right() as R1.j_2).a else 0L)
                }
                return Unit
            }
            24 -> {
                val controller = captured as K0.a1_2
                val launcher = scope as u4.i_2
                return c0.J_2(controller, launcher, 11)
            }
            else -> {
                val observer = captured as t4.A_2
                val owner = scope as androidx.lifecycle.x_2
                val entry = observer.b
                val lifecycleObserver = entry.r
                // Moves the observer over to the new lifecycle owner.
                if (owner != entry.n) {
                    // An unchanged owner causes no work. When there is no previous owner, removal
                    // is skipped and the observer is only added to the new owner.
                    entry.n?.lifecycle?.c(lifecycleObserver)
                    entry.n = owner
                    owner.lifecycle.a(lifecycleObserver)
                }
                // Returns a new u4.r_2 on every call, whether or not the owner changed.
                return u4.r_2()
            }
        }
        return Unit
    }
}
