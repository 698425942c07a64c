/*
 * Runs one of many unrelated actions, picked by an integer kind, on a target and an argument
 * stored at construction. Each branch casts target and argument to the types that action expects,
 * so each kind must be paired with objects of matching types or run throws ClassCastException.
 * Several branches change shared objects while holding the lock those objects carry, and some
 * order their steps so old resources are released only after listeners receive new ones. Apart
 * from the three constructor values the class keeps no state, so one instance can be run more than
 * once.
 */
package app.tasks

import D.C0_2
import D.s0_2

import K7.I0_2

import Q7.G0_2

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.compose.ActionLambda
import app.errors.TypedException

import com.google.android.gms.internal.measurement.I1_2

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class DispatchRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 through 28 have their own branches; every other value, including negatives,
        // falls to the else branch.
        when (kind) {
            0 -> (target as q3.d_2).accept(argument)
            1 -> (target as B3.Y).B(argument as I3.A_2)
            2 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as J8.c_2

                // Holding worker.q0's monitor keeps the r0 check and the call on future as one
                // step for any code taking the same lock: when r0 is set, future gets a new o5.m_2
                // via j, otherwise innerFuture is passed to l.
                synchronized(worker.q0) {
                    if (worker.r0) {
                        worker.future.j(o5.m_2())
                    } else {
                        worker.future.l(innerFuture)
                    }
                }
            }

            3 -> {
                val listener = target as I1_2
                val callback = argument as J.e0_2
                callback.c(listener)
            }

            4 -> {
                val component = target as D.x_2
                val completer = argument as W1.h_2
                val g = component.g
                val registry = g.b
                // The four collections are cleared and g reset to 0 inside one block on
                // registry.a, so code locking that object never sees them partly cleared.
                synchronized(registry.a) {
                    registry.c.clear()
                    registry.d.clear()
                    registry.f.clear()
                    registry.e.clear()
                    registry.g = 0
                }

                g.j.j()
                // The executor shutdown and quit run only when component.f is non-null;
                // completer.a(null) runs in both cases, after them.
                if (component.f != null) {
                    val executor = component.d
                    if (executor is D.p_2) {
                        // The isShutdown check and shutdown run under executor.X, so they form one
                        // step for code holding the same lock; executors of other types are left
                        // alone.
                        synchronized(executor.X) {
                            if (!executor.Y.isShutdown()) {
                                executor.Y.shutdown()
                            }
                        }
                    }
                    component.f.quit()
                }
                completer.a(null)
            }

            5 -> {
                val serviceRequestData = target as s0_2
                val otherRequestData = argument as s0_2?
                serviceRequestData.j()
                // The argument may be null, and then only the target's j runs.
                if (otherRequestData != null) {
                    otherRequestData.j()
                }
            }

            6 -> {
                val listener = target as D.l0_2
                val callback = argument as J.e0_2
                callback.c(listener)
            }

            7 -> (target as D.o0_2).b(argument as C0_2)
            // Kinds 8 to 11, 24 and 25 all act on an A2.k_2 target and differ only in the argument
            // type and in the method that receives it.
            8 -> CredentialProviderPlayServicesImpl.`$r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg`(
                target as A2.k_2,
                argument as Exception
            )

            9 -> CredentialProviderPlayServicesImpl.`$r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI`(
                target as A2.k_2,
                argument as Ref.ObjectRef<*>
            )

            10 -> (target as A2.k_2).a(argument)
            11 -> (target as A2.k_2).onResult(argument as androidx.credentials.GetCredentialResponse)
            12 -> ((target as D0.n_2).Y as G3.c_2).g!!
            13 -> {
                val dispatcher = target as G0_2
                val videoSize = argument as n3.c0_2
                val listener = dispatcher.Z_3 as u3.v_2
                val version = q3.u_2.a
                val player = listener.X
                // p1 is set to the new videoSize before x0.e is called with 25 and a u3.u_2 built
                // from that same videoSize.
                player.p1 = videoSize
                player.x0.e(25, u3.u_2(videoSize))
            }

            14 -> {
                val dispatcher = target as G0_2
                val counters = argument as u3.f_2
                // Takes the counters' lock so their latest values are visible here
                synchronized(counters) {}
                val listener = dispatcher.Z_3 as u3.v_2
                val version = q3.u_2.a
                val collector = listener.X.D0
                val eventTime = collector.H(collector.o0.e as B3.D_2)
                collector.L(eventTime, 1020, io.intercom.android.sdk.fcm.a_2(eventTime, counters, 11))
            }

            15 -> {
                val controller = target as H2.c_2
                val errorRef = argument as Ref.ObjectRef<*>
                // errorRef.element is passed as it is, so a null element reaches a as null.
                controller.e().a(errorRef.element)
            }

            16 -> {
                val controller = target as H2.c_2
                val exception = argument as B2.h_2
                controller.e().a(exception)
            }

            17 -> {
                val controller = target as H2.c_2
                val response = argument as androidx.credentials.GetCredentialResponse
                controller.e().onResult(response)
            }

            18 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surfaceTexture = argument as SurfaceTexture
                // The old texture and surface are kept so they can be released only after every
                // listener in o0 has received the new surface through m0; on the first call both
                // are null and the safe calls skip the release.
                val previousTexture = sphericalGLSurfaceView.u0
                val previousSurface = sphericalGLSurfaceView.v0
                val surface = Surface(surfaceTexture)
                sphericalGLSurfaceView.u0 = surfaceTexture
                sphericalGLSurfaceView.v0 = surface

                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop cause no ConcurrentModificationException and are not visited.
                for (listener in sphericalGLSurfaceView.o0 as CopyOnWriteArrayList<u3.v_2>) {
                    listener.X.m0(surface)
                }
                previousTexture?.release()
                previousSurface?.release()
            }

            19 -> {
                val controller = target as I2.e_2
                val response = argument as A2.f_2
                val g = controller.f

                g.onResult(response)
            }

            20 -> {
                val owner = target as J.D_2
                val observer = argument as androidx.lifecycle.J_2
                owner.o().g().i(observer)
            }

            21 -> {
                val provider = target as J.B_2
                val entry = argument as J.E_2
                provider.g().f(entry)
            }

            22 -> {
                val registry = target as J.I_2
                val owner = argument as J.D_2
                // Removing owner and, once c is empty, calling e.a(null) and then clearing e and d
                // all happen under registry.a as one step.
                synchronized(registry.a) {
                    registry.c.remove(owner)
                    if (registry.c.isEmpty()) {
                        registry.e.a(null)
                        registry.e = null
                        registry.d = null
                    }
                }
            }

            23 -> {
                val surface = target as J.V_2
                val stackTrace = argument as String
                // surface.e.get() blocks until it completes; only then are n decremented and m
                // read, in that order, to form the arguments of the call to e.
                try {
                    surface.e.get()
                    surface.e(
                        J.V_2.n.decrementAndGet(),
                        J.V_2.m.get(),
                        "Surface terminated"
                    )
                } catch (e: Exception) {
                    // The stackTrace string passed in as the argument is logged; the message below
                    // then reads c and b while holding surface.a.
                    I0_2.e("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.a) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.c,
                            surface.b
                        )
                        // Throwing inside the synchronized block releases surface.a on the way
                        // out, and the caught exception is kept as the cause.
                        throw IllegalArgumentException(message, e)
                    }
                }
            }

            24 -> (target as A2.k_2).a(argument as TypedException)
            25 -> (target as A2.k_2).onResult(argument as A2.f_2)
            26 -> {
                val controller = target as J2.d_2
                val response = argument as A2.c_2

                val k = controller.f

                k.onResult(response)
            }

            27 -> {
                val mediator = target as K.g_2
                val source = argument as androidx.lifecycle.G_2?
                val observer = K.f_2(ActionLambda(mediator, 22))
                if (source == null) {
                    throw NullPointerException("source cannot be null")
                }
                val newSource = androidx.lifecycle.H_2(source, observer)
                val sources = mediator.l_2
                // When d returns an entry, its Y becomes the existing value and nothing is added;
                // otherwise a q.c_2 pairing source with newSource is linked after the entry in Y,
                // or stored in both X and Y when Y is null, and o0 goes up by one.
                val found = sources.d(source)
                var existing: Any? = null
                if (found != null) {
                    existing = found.Y
                } else {
                    // Appends a new entry at the end of the linked map
                    val entry = q.c_2(source, newSource)
                    sources.o0++
                    val last = sources.Y
                    if (last == null) {
                        sources.X = entry
                        sources.Y = entry
                    } else {
                        last.Z = entry
                        entry.o0 = last
                        sources.Y = entry
                    }
                }
                val existingSource = existing as androidx.lifecycle.H_2?
                if (existingSource != null && existingSource.Y !== observer) {
                    throw IllegalArgumentException("This source was already added with the different observer")
                }
                // f is called only for a source newly added in this run, and only while mediator.c
                // is above 0; at 0 the source is stored but not passed to f.
                if (existingSource == null && mediator.c > 0) {
                    source.f(newSource)
                }
            }

            // The finally block counts the latch down even when run throws, so a thread waiting on
            // it is released while the exception still propagates.
            28 -> try {
               (target as B5.a_2).run()
            } finally {
                (argument as CountDownLatch).countDown()
            }

            else -> {
                val provider = target as P8.t_2
                val value = argument as q9.b_2
                // Only a first call gets past this check: b must still be the same object as
                // P8.t_2.d, otherwise IllegalStateException is thrown.
                if (provider.b !== P8.t_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                val pending: q9.a_2
                // Reading and clearing a and setting b happen together under the provider's own
                // monitor, while pending.b(value) is called only after that lock is released.
                synchronized(provider) {
                    pending = provider.a
                    provider.a = null
                    provider.b = value
                }

                pending.b(value)
            }
        }
    }
}
