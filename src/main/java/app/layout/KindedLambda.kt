/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the branch in invoke,
 * receiver is the captured object that branch casts and acts on, and the argument is cast in a
 * different way by each branch. Depending on kind, a branch returns Unit, a Boolean, a traversal
 * action or a computed value. Each kind must be paired with the receiver and argument types its
 * branch expects, or the cast throws ClassCastException when invoke runs. Several branches copy
 * node properties into a P extractor, several react to a completion cause, and kind 6 recurses
 * through new instances of itself.
 */
package app.layout

import C1.h_2
import C1.o_2
import C1.v_2

import K0.a1_2
import K0.f0_2

import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal
import android.view.MotionEvent

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import c0.w0_2

import d1.O_2
import d1.P
import d1.s_2

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.SendChannel

import nb.h0_2

import o1.D_2

import u1.G0_2
import u1.J0_2
import u1.K_2

import v1.I_2
import v1.n0_2
import v1.t0_2
import v1.u0_2
import v1.v0_2

import app.paging.A0_2

/**
 * receiver and kind are fixed at construction; Lambda(1) declares an arity of one, matching the
 * single argument of invoke.
 */
class KindedLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {

            // A null argument means normal completion and does nothing; any Throwable cancels the
            // captured CancellationSignal.
            0 -> {
                val it = receiver as Throwable?
                if (it != null) {
                    val cancellationSignal = this.receiver as CancellationSignal
                    cancellationSignal.cancel()
                }
                return Unit
            }

            1 -> {
                // Passes the scope argument and field a of the captured h_2 to v_2.e.
                v_2.e(receiver as C1.x_2, (this.receiver as h_2).a)
                return Unit
            }

            2 -> {
                val scope = receiver as C1.x_2
                // The captured String goes first and the scope second.
                v_2.b(this.receiver as String, scope)
                return Unit
            }

            3 -> {
                val value = receiver as MutableList<Any?>
                // The cast to Float throws if the captured function yields another type; the
                // branch returns true whatever the list held before.
                value.add((this.receiver as o0.U_2).invoke() as Float)
                return true
            }

            4 -> {
                receiver as IOException
                val owner = this.receiver as Fb.g_2
                Eb.b_2.a
                // Any IOException passed in sets t0 on the captured owner; the exception's
                // contents are not read.
                owner.t0 = true
                return Unit
            }

            5 -> {
                val selectable = receiver as R1.c_2
                (this.receiver as u1.J_2).c0(selectable)
                return Unit
            }

            // Visits the linked child with a fresh lambda of the same kind, then unlinks it.
            6 -> {
                val node = receiver as Z0.f_2
                // When X.y0 is false the node's subtree is skipped, and its A0 and z0 links are
                // left in place.
                if (!node.X.y0) return G0_2.SkipSubtreeAndContinueTraversal

                val modNode = node.A0
                if (modNode != null) {
                    // The nested instance shares the same receiver, so it applies this branch's
                    // rule to modNode; only when that returns ContinueTraversal is u1.f_2.C called
                    // with modNode and nested.
                    val nested = KindedLambda(this.receiver as ia.g_2, 6)
                    if (nested.invoke(modNode) == G0_2.ContinueTraversal) {
                        u1.f_2.C(modNode, nested)
                    }
                }
                // Both links are cleared whether or not A0 was set, so a later visit has nothing
                // linked to walk.
                node.A0 = null
                node.z0 = null
                return G0_2.ContinueTraversal
            }

            7 -> {
                val extractor = receiver as P
                val element = this.receiver as ShadowGraphicsLayerElement
                // Only X is scaled by density, so density 2 and X 4 give 8; Y, Z, o0 and p0 are
                // copied as they are.
                extractor.h(extractor.density * element.X)
                extractor.i(element.Y)
                extractor.c(element.Z)
                extractor.b(element.o0)
                extractor.j(element.p0)
                return Unit
            }

            // Compares with equals, so equal but distinct objects also match.
            8 -> return receiver == this.receiver

            // Clamps the four components before converting them.
            9 -> {
                // b and a are limited to [0, 1], and c and d to [-0.5, 0.5]; for example b 1.2
                // becomes 1 and c -0.7 becomes -0.5. They are passed in the order b, c, d, a.
                val vector = receiver as c0.p_2
                val first = vector.b.coerceIn(0f, 1f)
                val second = vector.c.coerceIn(-0.5f, 0.5f)
                val third = vector.d.coerceIn(-0.5f, 0.5f)
                val fourth = vector.a.coerceIn(0f, 1f)
                // The clamped values go through O_2.b with e1.d_2.x, then s_2.a with the captured
                // e1.c_2, and the result is wrapped in s_2.
                return s_2(s_2.a(O_2.b(first, second, third, fourth, e1.d_2.x), this.receiver as e1.c_2))
            }

            10 -> {
                val item = this.receiver as w0_2
                // Returns true when the argument differs from the current value of item.d,
                // compared with equals.
                return receiver != item.d.value
            }

            11 -> {
                val extractor = receiver as P
                // Reading the value as Number lets an Int or a Float state both work.
                val alpha = (this.receiver as a1_2).value as Number
                extractor.a(alpha.toFloat())
                return Unit
            }

            12 -> {
                val withScopeExtractor = receiver as P
                // Copies every property from the node into the extractor in a fixed order.
                val outwardLookaheadAlphaNode = this.receiver as d1.U_2
                withScopeExtractor.e(outwardLookaheadAlphaNode.z0)
                withScopeExtractor.f(outwardLookaheadAlphaNode.A0)
                withScopeExtractor.a(outwardLookaheadAlphaNode.B0)
                withScopeExtractor.h(outwardLookaheadAlphaNode.C0)
                var imScale = outwardLookaheadAlphaNode.D0
                // Bit 1024 is set in X only when D0 differs from s0, so an unchanged value leaves
                // X as it is; the 2048 and 524288 checks below work the same way for E0 and K0.
                if (withScopeExtractor.s0 != imScale) {
                    withScopeExtractor.X = 1024 or withScopeExtractor.X
                    withScopeExtractor.s0 = imScale
                }
                imScale = outwardLookaheadAlphaNode.E0
                if (withScopeExtractor.t0 != imScale) {
                    withScopeExtractor.X = withScopeExtractor.X or 2048
                    withScopeExtractor.t0 = imScale
                }
                withScopeExtractor.k(outwardLookaheadAlphaNode.F0)
                withScopeExtractor.i(outwardLookaheadAlphaNode.G0)
                withScopeExtractor.c(outwardLookaheadAlphaNode.H0)
                withScopeExtractor.b(outwardLookaheadAlphaNode.I0)
                withScopeExtractor.j(outwardLookaheadAlphaNode.J0)

                val mode = outwardLookaheadAlphaNode.K0
                if (withScopeExtractor.A0 != mode) {
                    withScopeExtractor.X = 524288 or withScopeExtractor.X
                    withScopeExtractor.A0 = mode
                }
                return Unit
            }

            13 -> {
                val drawScope = receiver as f1.e_2
                val drawNode = this.receiver as g1.b_2
                val path = drawNode.l_2
                // Uses the wrapped path only when n and w both hold and l_2 is non-null; otherwise
                // it draws directly with c.
                if (drawNode.n && drawNode.w && path != null) {
                    val scope = drawScope.a0()
                    // The state from j() is handed back to V8.l.v in finally, so that step runs
                    // even when m or c throws.
                    val state = scope.j()
                    scope.f().h()
                    try {
                        ((scope.Y as a8.b_2).Y as e7.n_2).f().m(path)
                        drawNode.c(drawScope)
                    } finally {
                        V8.l.v(scope, state)
                    }
                } else {
                    drawNode.c(drawScope)
                }
                return Unit
            }

            14 -> {
                val state = receiver as i1.C_2
                val holder = this.receiver as i1.c_2
                // g always runs first; i is optional, and when it is null only g sees the state.
                holder.g(state)
                holder.i?.invoke(state)
                return Unit
            }

            15 -> {
                val event = receiver as MotionEvent
                val pointerInputEventListeners = this.receiver as o1.x_2
                // Forwards the raw MotionEvent to the X callback.
                pointerInputEventListeners.X.invoke(event)
                return Unit
            }

            16 -> {
                val cause = receiver as Throwable?
                val node = this.receiver as D_2
                // Z receives the cause once and is then dropped, so a second call with the same
                // node does nothing.
                node.Z?.o(cause)
                node.Z = null
                return Unit
            }

            17 -> {
                val cause = receiver as Throwable?
                val future = this.receiver as o5.k_2
                // A null cause means normal completion, so the future must already be done, or
                // require throws IllegalArgumentException. A CancellationException cancels it with
                // interruption allowed, and any other failure goes to k, unwrapped one level when
                // it has a cause.
                if (cause == null) {
                    require(future.X.isDone)
                } else if (cause is CancellationException) {
                    future.X.cancel(true)
                } else {
                    future.X.k(cause.cause ?: cause)
                }
                return Unit
            }

            // Reports the node's own entries, then walks up the chain until the listener's node is reached.
            18 -> {
                val pinnableContentHolder = receiver as u1.a_2
                val contentListener = this.receiver as K_2
                // Nothing is reported unless I() holds; when a().b is set, G() runs before the
                // entries are read.
                if (pinnableContentHolder.I()) {
                    if (pinnableContentHolder.a().b) {
                        pinnableContentHolder.G()
                    }
                    for (entry in pinnableContentHolder.a().i.entries) {
                        K_2.a(
                            contentListener,
                            entry.key as s1.a_2,
                            (entry.value as Number).toInt(),
                            pinnableContentHolder.e()
                        )
                    }
                    // Walks up the B0 links from the holder's coordinator; the !! throws if the
                    // chain ends before reaching the coordinator of the listener's own node.
                    var coordinator = pinnableContentHolder.e().B0!!
                    while (coordinator != (contentListener.a as u1.a_2).e()) {
                        // For coordinators above the holder, the value comes from c(coordinator,
                        // line) and not from the map's values.
                        for (key in contentListener.b(coordinator).keys) {
                            val line = key as s1.a_2
                            K_2.a(contentListener, line, contentListener.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.B0!!
                    }
                }
                return Unit
            }

            19 -> {
                val pointerInputModifier = receiver as W0.p_2
                val vector = this.receiver as M0.e_2
                vector.b(pointerInputModifier)
                // Adds the modifier to the captured vector and returns true every time.
                return true
            }

            20 -> {
                val extractor = receiver as o_2
                // Passes field g of the argument to a on the captured m_2.
                return (this.receiver as Z.m_2).a(extractor.g)
            }

            21 -> {
                // Returns whatever I_2.c computes from the argument and the captured Resources.
                return I_2.c(receiver as o_2, this.receiver as Resources)
            }

            22 -> {
                val newConfig = receiver as Configuration
                val configurationState = this.receiver as f0_2
                // Copies the configuration before storing it, so later changes to the passed
                // instance do not reach the state, and each update stores a distinct object.
                val configuration = Configuration(newConfig)
                AndroidCompositionLocals_androidKt.a
                configurationState.value = configuration
                return Unit
            }

            23 -> {
                val lifecycleOwner = receiver as K0.J_2
                val cleaner = this.receiver as n0_2
                // Returns a new B0.i_2 built from the captured cleaner and 11.
                return B0.i_2(cleaner, 11)
            }

            24 -> {
                // t0_2.b is shared, so compareAndSet lets trySend(Unit) run at most once across
                // every instance and thread.
                if (t0_2.b.compareAndSet(false, true)) {
                    (this.receiver as SendChannel<Unit>).trySend(Unit)
                }
                return Unit
            }

            25 -> {
                val drawScope = receiver as f1.e_2
                val imNode = this.receiver as u0_2
                val canvas = drawScope.a0().f()
                // Calls o0 only when it is set, passing the canvas and the scope's Z.
                imNode.o0?.invoke(canvas, drawScope.a0().Z as g1.b_2)
                return Unit
            }

            // Removes the node from the list and runs the callback once the list is empty.
            26 -> {
                val node = receiver as K1.n_2

                // If b is set, it is handed to a() and cleared before the list is searched.
                node.b?.let {
                    node.a(it)
                    node.b = null
                }
                val session = this.receiver as v0_2
                val items = session.d
                val content = items.X
                val size = items.Z
                // Linear search comparing with equals, giving -1 when the node is absent; for
                // example, with Z 3 and the node at slot 1, l(1) removes it, and an absent node
                // leaves the list unchanged.
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if ((content[index] as J0_2?) == node) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    items.l(index)
                }
                // b runs whenever the list is empty afterwards, including when the node was absent
                // and the list was already empty.
                if (items.Z == 0) {
                    session.b.invoke()
                }
                return Unit
            }

            27 -> {
                val cause = receiver as Throwable?
                ((this.receiver as C5.a_2).Z as h0_2).d(null)
                return Unit
            }

            else -> {
                // Every other kind, including negative values and values above 27, lands here and
                // calls X.o(null, false).
                val cause = receiver as Throwable?
                (this.receiver as A0_2).X.o(null, false)
                return Unit
            }
        }
    }
}
