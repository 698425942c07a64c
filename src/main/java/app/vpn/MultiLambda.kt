/*
 * Packs many small callbacks into one class that implements (Any?) -> Any?. Each instance holds
 * two captured values, and which picks the body that invoke runs. invoke casts first, second and
 * its argument to the types that branch expects, then works on them. Branch 16 builds a fresh
 * MultiLambda with which 17, so one instance can create another. The two secondary constructors
 * fix which at 15 and 5 and keep only two of their arguments.
 */
package app.vpn

import H0.A5
import H0.I4_2
import H0.P4_2
import H0.R1_2
import H0.T2_2
import H0.V4_2
import H0.Y1_2
import H0.c4_2
import H0.g3_2
import H0.o5_2
import H0.s1_2
import H0.t2_2
import H0.y0_2

import I0.U_2
import I0.X_2
import I0.b0_2

import J0.T_2

import K0.D0_2
import K0.F0_2
import K0.a1_2
import K0.f0_2
import K0.k0_2

import L7.I2_2

import Z.I_2

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.CancellationSignal
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity

import c0.G_2
import c0.q0_2
import c0.t0_2
import c0.v0_2

import com.telsara.ixravia.service.RemoteService

import d1.O_2
import d1.P
import d1.V_2

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import k0.w0_2

import u1.L_2

import v1.H0_2

// One function object shared by many small callbacks; [which] selects the body to run.
class MultiLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val which: Int,
) : (Any?) -> Any? {
    /**
     * The first parameter is not stored; target and state become first and second, and which is
     * fixed at 15.
     */
    constructor(ignored: P4_2?, target: t0_2?, state: f0_2?) : this(target, state, 15)

    /**
     * flag and the three strings are discarded; only source and target are kept, matching the R1_2
     * and H0_2 casts in branch 5.
     */
    constructor(
        flag: Boolean,
        text: String?,
        otherText: String?,
        extraText: String?,
        source: R1_2?,
        target: H0_2?,
    ) : this(source, target, 5)

    /**
     * Every cast is unchecked, so pairing which with the wrong first, second or value types throws
     * ClassCastException at the first cast. Most branches return Unit, but 4, 6, 16 and 22 to 28
     * return the result of their last call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (which) {
            // Branches 0 and 1 differ only in the consumer type and the task class. Each pairs the
            // incoming string with the captured consumer and passes the task to kb.x_2.w, with the
            // service as the first argument.
            0 -> {
                val service = first as RemoteService
                val consumer = second as StringConsumer
                val text = value as String
                kb.x_2.w(service, null, null, StringConsumerTask(text, consumer, null), 3)
                Unit
            }
            1 -> {
                val service = first as RemoteService
                val consumer = second as TextConsumer
                val text = value as String
                kb.x_2.w(service, null, null, TextConsumerTask(text, consumer, null), 3)
                Unit
            }
            // The G2.e_2 wrapper runs on the captured executor, so its work happens wherever that
            // executor schedules it rather than on the caller's thread.
            2 -> {
                val executor = first as Executor
                val callback = second as A2.k_2
                val event = value as B2.i_2
                executor.execute(G2.e_2(callback, event, 1))
                Unit
            }
            // The two captured strings are joined with a comma and a space: "Play" and "paused"
            // give "Play, paused".
            3 -> {
                val label = first as String
                val detail = second as String
                val semantics = value as C1.x_2
                C1.v_2.b(label + ", " + detail, semantics)
                Unit
            }
            // value must be a list of at least five entries in this order: a nullable Long start,
            // a nullable Long end, two Ints and an Int mode. A shorter list throws
            // IndexOutOfBoundsException.
            4 -> {
                val config = first as y0_2
                val locale = second as Locale
                val list = value as List<*>
                val start = list[0] as Long?
                val end = list[1] as Long?
                val rangeStart = list[2] as Int
                val rangeEnd = list[3] as Int
                // IntRange is inclusive, so entries 1900 and 2100 give 1900..2100, with both ends
                // included.
                val range = IntRange(rangeStart, rangeEnd)
                val mode = list[4] as Int
                s1_2(start, end, range, mode, config, locale)
            }
            // Like branch 9, this stores a C1.a_2 action under the key C1.j_2.b, but here the
            // action is built from the captured source and target.
            5 -> {
                val source = first as R1_2
                val target = second as H0_2
                val semantics = value as C1.x_2
                C1.v_2.e(semantics, 6)
                val action = A0.j_2(source, target)
                val key: C1.w_2 = C1.j_2.b
                val accessibilityAction = C1.a_2(null, action)
                (semantics as C1.k_2).h(key, accessibilityAction)
                Unit
            }
            6 -> {
                val view = first as View
                val callback = second as () -> Unit
                val handler = Y1_2(view, callback)
                B0.i_2(handler, 1)
            }
            // J0 must be non-null when this runs, because !! throws NullPointerException
            // otherwise. The color comes from the field a of the state's current value.
            7 -> {
                val path = first as d1.i_2
                val field = second as t2_2
                val scope = value as L_2
                scope.a()
                val colorState = field.J0!!
                val color = (colorState.d() as d1.s_2).a
                f1.e_2.y0(scope, path, V_2(color), 0.0f, null, 60)
                Unit
            }
            // offset is read through state.d.j, and height comes from the low 32 bits of layer.x0,
            // taken as float bits.
            8 -> {
                val state = first as c4_2
                val progress = second as c0.d_2
                val layer = value as P
                val offset = (state.d.j as k0_2).g()
                val height = Float.fromBits((layer.x0 and 0xffffffffL).toInt())
                // The guard skips NaN inputs and a zero height, which would divide by zero below.
                // For example, offset 20 and height 100 give (20 + 100) / 100 = 1.2, which goes to
                // O_2.h with 0.5f.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (progress.d() as Number).toFloat()
                    layer.e(g3_2.d(layer, fraction))
                    layer.f(g3_2.e(layer, fraction))
                    layer.k(O_2.h(0.5f, (offset + height) / height))
                }
                Unit
            }
            // The semantics value gets 1.0f and the label, then a T2_2 action wrapping onClick
            // under the same key that branch 5 uses.
            9 -> {
                val label = first as String
                val onClick = second as () -> Unit
                val semantics = value as C1.x_2
                C1.v_2.i(semantics, 1.0f)
                C1.v_2.b(label, semantics)
                val action = T2_2(onClick, 0)
                val key: C1.w_2 = C1.j_2.b
                val accessibilityAction = C1.a_2(null, action)
                (semantics as C1.k_2).h(key, accessibilityAction)
                Unit
            }
            // Each call replaces state.a.value with a new k0.C_2 built from the previous and
            // current values, so only the latest pair is kept.
            10 -> {
                val state = first as b0_2
                val previous = second as w0_2
                val current = value as w0_2
                val change = k0.C_2(previous, current)
                state.a.value = change
                Unit
            }
            11 -> {
                val state = first as H0.p_2
                val colors = second as V4_2
                val drawScope = value as f1.c_2
                // o5_2.q(state) yields a packed long: the high 32 bits hold x as float bits and
                // the low 32 bits hold y. Both are converted through scope.V before being
                // repacked.
                val rawX = Float.fromBits((o5_2.q(state) shr 32).toInt())
                val scope = drawScope as L_2
                val x = scope.V(rawX)
                val y = scope.V(Float.fromBits((o5_2.q(state) and 0xffffffffL).toInt()))
                // Masking y with 0xffffffffL keeps a negative float's sign extension from
                // overwriting the x half. Packing x = 10f and y = 20f gives (bits of 10f shl 32)
                // or bits of 20f.
                val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val halfSize = scope.V(T_2.g) / 2.0f
                val stateValue = state.i()
                val drawParams = scope.X
                // The radius is the half size scaled by the ratio of h0 for the current value to
                // h0 for T_2.b. A half size of 12 with a ratio of 0.5 gives 6.
                val radius = halfSize * drawParams.h0(stateValue) / drawParams.h0(T_2.b)
                val color = colors.b
                // Three k0 calls share the radius and center, using d1.s_2.b, then color, then
                // colors.e, with the mode arguments 0, 11 and 4.
                f1.e_2.k0(scope, d1.s_2.b, radius, center, 0, 56)
                scope.a()
                f1.e_2.k0(scope, color, radius, center, 11, 56)
                val strokeWidth = scope.V(T_2.h)
                // The angle in state.f is converted to a point on the circle. Math.cos and
                // Math.sin take radians, so angle 0 gives dx = radius and dy = 0. The packed
                // offset is then combined with the center by c1.b_2.d.
                val dx = radius * Math.cos((state.f.d() as Number).toFloat().toDouble()).toFloat()
                val dy = Math.sin((state.f.d() as Number).toFloat().toDouble()).toFloat() * radius
                val end =
                    c1.b_2.d(
                        center,
                        (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL),
                    )
                f1.e_2.M(scope, color, I2_2.b(drawParams.d()), end, strokeWidth, 0, 240)
                f1.e_2.k0(scope, color, scope.V(T_2.e) / 2, I2_2.b(drawParams.d()), 0, 120)
                f1.e_2.k0(scope, colors.e, radius, center, 4, 56)
                Unit
            }
            // When F2.d_2.a(signal) is false, an Intent for HiddenActivity is tagged
            // "BEGIN_SIGN_IN" and carries result.X as the pending-intent extra.
            12 -> {
                val signal = first as CancellationSignal?
                val controller = second as H2.c_2
                val context = controller.e
                val result = value as c7.f_2
                if (!F2.d_2.a(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    G2.d_2.a(controller.i, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.X)
                    // The exception is swallowed. The signal is checked again before the fallback,
                    // which only then posts B5.a_2 to the executor returned by controller.f().
                    try {
                        context.startActivity(intent)
                    } catch (ignored: Exception) {
                        if (!F2.d_2.a(signal)) {
                            controller.f().execute(B5.a_2(controller, 9))
                        }
                    }
                }
                Unit
            }
            // Only the ON_RESUME event does anything; every other event falls through to Unit.
            13 -> {
                val listener = first as X_2
                val manager = second as AccessibilityManager
                if (value as androidx.lifecycle.p_2 == androidx.lifecycle.p_2.ON_RESUME) {
                    // Each current value is written into its state before the matching listener is
                    // added, so the state starts out correct even if no change event ever arrives.
                    val enabled = manager.isEnabled
                    listener.Z.value = enabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.o0
                    if (touchListener != null) {
                        val touchExplorationEnabled = manager.isTouchExplorationEnabled
                        touchListener.a.value = touchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // This registration is limited to Android 13 (TIRAMISU) and up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The services listener is optional, like the touch listener, and both of
                        // its flags are set before it is registered through U_2.a.
                        val servicesListener: I0.V_2? = listener.p0
                        if (servicesListener != null) {
                            val firstFlag = X_2.b(manager)
                            servicesListener.a.value = firstFlag
                            val secondFlag = X_2.c(manager)
                            servicesListener.b.value = secondFlag
                            U_2.a(manager, D0.e_2.k(servicesListener))
                        }
                    }
                }
                Unit
            }
            14 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope
                val tooltip = second as A5
                val target = value as b1.w_2
                // The target and tooltip are wrapped in SuspendBlocks with selector 17, then
                // handed to kb.x_2.w with the captured scope.
                kb.x_2.w(scope, null, null, app.coroutines.SuspendBlocks(target, tooltip, null, 17), 3)
                Unit
            }
            // Both halves of the packed offset are multiplied by the factor. size.value is written
            // only when a half differs, so no new value is set when nothing changed. Offset (4, 6)
            // with factor 2 gives (8, 12).
            15 -> {
                val scale = first as a1_2
                val size = second as f0_2
                val offset = value as c1.e_2
                val factor = (scale.value as Number).toFloat()
                val x = Float.fromBits((offset.a shr 32).toInt()) * factor
                val y = Float.fromBits((offset.a and 0xffffffffL).toInt()) * factor
                if (Float.fromBits(((size.value as c1.e_2).a shr 32).toInt()) != x ||
                    Float.fromBits(((size.value as c1.e_2).a and 0xffffffffL).toInt()) != y
                ) {
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    size.value = c1.e_2(packed)
                }
                Unit
            }
            16 -> {
                val shape = first as d1.T_2
                val state = second as I4_2
                val cacheScope = value as a1.e_2
                // The outline is computed once per cache-scope call, and the nested branch-17
                // instance captures it for every later use of that callback.
                val outline = shape.createOutline(cacheScope.X.d(), cacheScope.X.layoutDirection, cacheScope)
                val draw = MultiLambda(outline, state, 17)
                cacheScope.a(a1.d_2(draw, 0))
            }
            17 -> {
                val outline = first as d1.J_2
                val state = second as I4_2
                O_2.p(value as f1.e_2, outline, state.a())
                Unit
            }
            // This mirrors branch 12 with the tag "CREATE_PUBLIC_KEY_CREDENTIAL". Here value is
            // the PendingIntent itself, and the fallback posts I2.d_2(controller, 0) to
            // controller.g.
            18 -> {
                val signal = first as CancellationSignal?
                val controller = second as I2.e_2
                val context = controller.e
                val pendingIntent = value as PendingIntent
                if (!F2.d_2.a(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    G2.d_2.a(controller.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (ignored: Exception) {
                        if (!F2.d_2.a(signal)) {
                            controller.g.execute(I2.d_2(controller, 0))
                        }
                    }
                }
                Unit
            }
            19 -> {
                val holder = first as K0.z_2
                val listener = second as I_2?
                holder.z(value)
                listener?.a(value)
                Unit
            }
            20 -> {
                val recomposer = first as F0_2
                var cause = second as Throwable?
                var other = value as Throwable?
                synchronized(recomposer.b) {
                    if (cause != null) {
                        if (other != null) {
                            // A CancellationException in value is dropped. Any other throwable is
                            // added to cause as a suppressed exception.
                            if (other is CancellationException) {
                                other = null
                            }
                            if (other != null) {
                                cause.addSuppressed(other)
                            }
                        }
                    } else {
                        // With no cause, d is set to null whatever value holds.
                        cause = null
                    }
                    recomposer.d = cause
                    recomposer.t.k(D0_2.ShutDown)
                }
                Unit
            }
            21 -> {
                val file = first as File
                val channel = second as kotlinx.coroutines.channels.ProducerScope<*>
                val name = value as String?
                if (name == file.name) {
                    val producer = channel as mb.w_2
                    val sent = producer.o0.m(Unit)
                    // The block only runs when m returns an mb.p_2. It is then handed to kb.x_2.A
                    // with an empty context.
                    if (sent is mb.p_2) {
                        val block = g0.U_2(producer, null, 8)
                        kb.x_2.A(kotlin.coroutines.EmptyCoroutineContext, block)
                    }
                }
                Unit
            }
            22 -> {
                val state = first as c0.I_2
                val interaction = second as G_2
                // The interaction is added through state.a.b before state.b is set to true, and
                // the c0.J_2 returned with code 0 captures both.
                state.a.b(interaction)
                state.b.value = true
                c0.J_2(state, interaction, 0)
            }
            23 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope
                val target = second as c0.w0_2
                // CoroutineStart.UNDISPATCHED runs the new coroutine in the calling thread up to
                // its first suspension, before this branch returns the new v0_2.
                kb.x_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, G0.e_2(target, null), 1)
                v0_2()
            }
            // Branches 24 to 28 each record an entry or callback, then return a c0.J_2 built from
            // the same pair with codes 1 to 5. Branch 25 returns its c0.J_2 without adding
            // anything first.
            24 -> {
                val parent = first as c0.w0_2
                val child = second as c0.w0_2
                parent.j.add(child)
                c0.J_2(parent, child, 1)
            }
            25 -> {
                val parent = first as c0.w0_2
                val entry = second as q0_2
                c0.J_2(parent, entry, 2)
            }
            26 -> {
                val parent = first as c0.w0_2
                val entry = second as t0_2
                parent.i.add(entry)
                c0.J_2(parent, entry, 3)
            }
            27 -> {
                val registry = first as f.b_2
                val callback = second as e.f_2
                registry.a(callback)
                c0.J_2(registry, callback, 4)
            }
            28 -> {
                val registry = first as f.b_2
                val callback = second as e.h_2
                registry.a(callback)
                c0.J_2(registry, callback, 5)
            }
            else -> {
                // Any which outside 0 to 28, negatives included, lands here. It follows branch 7,
                // but the brush is passed directly instead of a color read from state.
                val path = first as d1.i_2
                val brush = second as d1.o_2
                val scope = value as L_2
                scope.a()
                f1.e_2.y0(scope, path, brush, 0.0f, null, 60)
                Unit
            }
        }
}
