/*
 * Single-argument callback whose behavior depends on kind, with the nine Object fields
 * reinterpreted per kind. Kind 0 receives a list scope and registers twelve items per range step,
 * each drawn by ItemContentLambda with the captured picker inputs. Any other kind is a per-frame
 * callback taking the frame time in nanoseconds. It optionally advances animations, then drains
 * the recomposer's queue and alternately recomposes and reconciles until both work lists are
 * empty. Finally, inside a new snapshot, it applies collected changes, calls f on pending entries
 * and g on abandoned ones, then resets the trackers. Any throwable is passed to recomposerImpl.E
 * and the lists to K0.E0_2.b, ending the frame early.
 */
package app.ui.host;

import android.os.Trace;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ranges.IntRange;

public final class RecomposeLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * In kind 0 the fields hold, in order, the range, trigger, transition, factory, animator,
     * target, state holder, colors and options. In other kinds they hold the recomposer, two
     * trackers, two lists, the pending tracker, the changes list, the abandoned tracker and the
     * observer set.
     */
    public final Object state;
    public final Object clock;
    public final Object recomposer;
    public final Object applier;
    public final Object frameClock;
    public final Object frameTime;
    public final Object changeList;
    public final Object deferredChanges;
    public final Object observers;

    public RecomposeLambda(Object state, Object clock, Object recomposer, Object applier,
                           Object frameClock, Object frameTime, Object changeList,
                           Object deferredChanges, Object observers, int kind) {
        this.kind = kind;
        this.state = state;
        this.clock = clock;
        this.recomposer = recomposer;
        this.applier = applier;
        this.frameClock = frameClock;
        this.frameTime = frameTime;
        this.changeList = changeList;
        this.deferredChanges = deferredChanges;
        this.observers = observers;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                IntRange range = (IntRange) state;
                I0.B_2 trigger = (I0.B_2) clock;
                I0.F_2 transition = (I0.F_2) recomposer;
                kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) applier;
                I0.A_2 animator = (I0.A_2) frameClock;
                Long target = (Long) frameTime;
                StateHolder stateHolder = (StateHolder) changeList;
                PickerColors colors = (PickerColors) deferredChanges;
                PickerOptions options = (PickerOptions) observers;

                m0.q_2 scope = (m0.q_2) input;
                float spacing = ListDefaults.spacing;
                // Twelve items for each step of the inclusive range: first 3, last 5 gives 3 * 12 =
                // 36 items, and last == first - 1 gives zero.
                int itemCount = (range.getLast() - range.getFirst() + 1) * 12;

                // A fresh wrapper is made on each call, capturing the eight picker inputs. The
                // range itself only sets the count.
                S0.d_2 itemContent = new S0.d_2(true, 72599078,
                        new ItemContentLambda(trigger, transition, factory, animator, target, stateHolder, colors, options));
                m0.q_2.a(scope, itemCount, itemContent);
                return kotlin.Unit.INSTANCE;
            default:
                K0.F0_2 recomposerImpl = (K0.F0_2) state;
                Z.I_2 tracker = (Z.I_2) clock;
                Z.I_2 rememberTracker = (Z.I_2) recomposer;
                List toRecompose = (List) applier;
                List toReconcile = (List) frameClock;
                Z.I_2 pendingTracker = (Z.I_2) frameTime;
                List changes = (List) changeList;
                Z.I_2 abandoned = (Z.I_2) deferredChanges;
                Set observerSet = (Set) observers;

                // Callers of non-zero kinds must pass a Long; any other input fails this cast.
                long frameTimeNanos = (Long) input;
                boolean hasWorkScheduled = false;
                // x() is read while holding recomposerImpl.b, and the animation step below runs
                // only when it returns true.
                synchronized (recomposerImpl.b) {
                    hasWorkScheduled = recomposerImpl.x();
                }
                if (hasWorkScheduled) {
                    Trace.beginSection("Recomposer:animation");
                    try {
                        recomposerImpl.a.c(frameTimeNanos);
                        boolean hasModified;
                        // The check on U0.n_2.j.h is made while holding U0.n_2.c, but U0.n_2.a()
                        // is called only after that lock is released. A null h counts as nothing
                        // modified.
                        synchronized (U0.n_2.c) {
                            Z.I_2 modified = U0.n_2.j.h;
                            hasModified = modified != null && modified.h();
                        }
                        if (hasModified) {
                            U0.n_2.a();
                        }
                    } finally {
                        // Ending the section in finally keeps begin and end paired when the
                        // animation step throws.
                        Trace.endSection();
                    }
                }
                Trace.beginSection("Recomposer:recompose");
                try {
                    U0.f_2 snapshot;
                    recomposerImpl.F();
                    synchronized (recomposerImpl.b) {
                        // The first Z entries of X are copied and the queue is cleared with h()
                        // within one hold of the lock, so these steps cannot interleave with other
                        // code that takes the same lock.
                        M0.e_2 workQueue = recomposerImpl.h;
                        Object[] queueItems = workQueue.X;
                        int queueSize = workQueue.Z;
                        for (int i = 0; i < queueSize; i++) {
                            toRecompose.add((K0.z_2) queueItems[i]);
                        }
                        recomposerImpl.h.h();
                    }
                    // Both trackers start the frame empty, because rememberTracker later decides
                    // what may be queued again.
                    tracker.b();
                    rememberTracker.b();
                    while (!toRecompose.isEmpty() || !toReconcile.isEmpty()) {
                        try {
                            int recomposeCount = toRecompose.size();
                            // Each composition goes to D with the tracker, and a non-null result
                            // is kept in changes for the apply phase. Recording the composition in
                            // rememberTracker keeps it out of the requeue scans below for the rest
                            // of this frame.
                            for (int i = 0; i < recomposeCount; i++) {
                                K0.z_2 composition = (K0.z_2) toRecompose.get(i);
                                K0.z_2 resultComposition = recomposerImpl.D(composition, tracker);
                                if (resultComposition != null) {
                                    changes.add(resultComposition);
                                }
                                rememberTracker.a(composition);
                            }
                        } catch (Throwable t) {
                            // The failure path hands every list and tracker to K0.E0_2.b and
                            // returns Unit, which skips the apply phase for this frame.
                            recomposerImpl.E(t, null);
                            K0.E0_2.b(recomposerImpl, toRecompose, toReconcile,
                                    changes, pendingTracker, abandoned, tracker, rememberTracker);
                            return kotlin.Unit.INSTANCE;
                        } finally {
                            toRecompose.clear();
                        }
                        toRecompose.clear();

                        // The rescan runs only when the tracker holds entries or the queue is
                        // non-empty. Otherwise the loop goes straight to reconciling.
                        if (tracker.h() || recomposerImpl.h.Z != 0) {
                            synchronized (recomposerImpl.b) {
                                List invalidErrors = recomposerImpl.z();
                                int size = invalidErrors.size();
                                for (int i = 0; i < size; i++) {
                                    K0.z_2 cc = (K0.z_2) invalidErrors.get(i);
                                    // A composition from z() is requeued only if it was not
                                    // already recomposed this frame and v(observerSet) returns
                                    // true.
                                    if (!rememberTracker.c(cc) && cc.v(observerSet)) {
                                        toRecompose.add(cc);
                                    }
                                }
                                M0.e_2 workQueue = recomposerImpl.h;
                                int remaining = workQueue.Z;
                                int removed = 0;
                                // Compacts the queue in place. Entries moved to toRecompose are
                                // dropped, and the remaining ones shift down by the count removed
                                // so far. For example, with queue [A, B, C] where B was already
                                // recomposed, A is moved and B slides to index 0, then C is moved.
                                // That gives removed 2, a new size of 1 and a queue of [B].
                                for (int i = 0; i < remaining; i++) {
                                    K0.z_2 cc = (K0.z_2) workQueue.X[i];
                                    if (!rememberTracker.c(cc) && !toRecompose.contains(cc)) {
                                        toRecompose.add(cc);
                                        removed++;
                                        continue;
                                    }
                                    if (removed > 0) {
                                        Object[] items = workQueue.X;
                                        items[i - removed] = items[i];
                                    }
                                }
                                Object[] items = workQueue.X;
                                int newLimit = remaining - removed;
                                // Nulling slots from newLimit up to the old size drops stale
                                // references before Z is lowered.
                                Arrays.fill(items, newLimit, remaining, null);
                                workQueue.Z = newLimit;
                            }
                        }

                        // Reconciling starts only once no compositions are left to recompose. The
                        // outer loop then repeats if either list has been refilled.
                        if (toRecompose.isEmpty()) {
                            try {
                                K0.E0_2.e(toReconcile, recomposerImpl);
                                while (!toReconcile.isEmpty()) {
                                    // Each element returned by C is added to pendingTracker, and
                                    // K0.E0_2.e runs again before toReconcile is checked for
                                    // emptiness.
                                    Iterable newChangeList = recomposerImpl.C(toReconcile, tracker);
                                    Iterator it = newChangeList.iterator();
                                    while (it.hasNext()) {
                                        pendingTracker.k(it.next());
                                    }
                                    K0.E0_2.e(toReconcile, recomposerImpl);
                                }
                            } catch (Throwable t) {
                                recomposerImpl.E(t, null);
                                K0.E0_2.b(recomposerImpl, toRecompose, toReconcile,
                                        changes, pendingTracker, abandoned, tracker, rememberTracker);
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                    }

                    U0.f_2 currentSnapshot = U0.n_2.k();
                    // A current U0.b_2 is wrapped in U0.A_2, and any other snapshot is wrapped in
                    // U0.B_2.
                    if (currentSnapshot instanceof U0.b_2) {
                        U0.b_2 mutableSnapshot = (U0.b_2) currentSnapshot;
                        snapshot = new U0.A_2(mutableSnapshot,
                                null, null, true, false);
                    } else {
                        snapshot = new U0.B_2(currentSnapshot,
                                null, true, false);
                    }
                    try {
                        // j() returns the previous snapshot, which is restored with U0.f_2.q in
                        // the inner finally. c() on the new snapshot then runs in the outer
                        // finally, in that order, even after an early return.
                        U0.f_2 previousSnapshot = snapshot.j();
                        try {
                            if (!changes.isEmpty()) {
                                try {
                                    int changeSize = changes.size();
                                    for (int i = 0; i < changeSize; i++) {
                                        // Every change is added to abandoned before any d() call
                                        // runs. If a d() throws, the full set is therefore already
                                        // in abandoned when it reaches K0.E0_2.b.
                                        abandoned.a((K0.z_2) changes.get(i));
                                    }
                                    int changeSize2 = changes.size();
                                    for (int i = 0; i < changeSize2; i++) {
                                        ((K0.z_2) changes.get(i)).d();
                                    }
                                } catch (Throwable t) {
                                    recomposerImpl.E(t, null);
                                    K0.E0_2.b(recomposerImpl, toRecompose, toReconcile,
                                            changes, pendingTracker, abandoned, tracker, rememberTracker);
                                    return kotlin.Unit.INSTANCE;
                                } finally {
                                    // Clearing in finally empties changes on both the normal and
                                    // the failure path.
                                    changes.clear();
                                }
                            }
                            if (pendingTracker.h()) {
                                try {
                                    // The pending set is passed to abandoned.j first, and then f()
                                    // is called on each pending element.
                                    abandoned.j(pendingTracker);
                                    Object[] elements = pendingTracker.b;
                                    long[] metadata = pendingTracker.a;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walk the occupied slots of the backing hash table, eight per metadata word.
                                        while (true) {
                                            long word = metadata[group];
                                            // When this masked test equals the constant, the whole
                                            // word is skipped. Otherwise each of its bytes is
                                            // checked on its own.
                                            if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 at lastGroup. For example, with lastGroup 2,
                                                // groups 0 and 1 scan 8 slots each and group 2 scans
                                                // 7, and the break after a short group ends the
                                                // walk.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A low byte below 128 marks an occupied slot, whose
                                                    // element index is group * 8 + slot; for example,
                                                    // group 1 slot 3 reads elements[11]. The shift then
                                                    // moves the next byte down.
                                                    if ((255 & word) < 128) {
                                                        ((K0.z_2) elements[(group << 3) + slot]).f();
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } catch (Throwable t) {
                                    recomposerImpl.E(t, null);
                                    K0.E0_2.b(recomposerImpl, toRecompose, toReconcile,
                                            changes, pendingTracker, abandoned, tracker, rememberTracker);
                                    return kotlin.Unit.INSTANCE;
                                } finally {
                                    // The pending set is cleared whether or not f() threw.
                                    pendingTracker.b();
                                }
                            }
                            // This runs the same table walk over abandoned, calling g() on each
                            // element, and clears it in finally.
                            if (abandoned.h()) {
                                try {
                                    Object[] elements = abandoned.b;
                                    long[] metadata = abandoned.a;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((255 & word) < 128) {
                                                        ((K0.z_2) elements[(group << 3) + slot]).g();
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } catch (Throwable t) {
                                    recomposerImpl.E(t, null);
                                    K0.E0_2.b(recomposerImpl, toRecompose, toReconcile,
                                            changes, pendingTracker, abandoned, tracker, rememberTracker);
                                    return kotlin.Unit.INSTANCE;
                                } finally {
                                    abandoned.b();
                                }
                            }
                        } finally {
                            U0.f_2.q(previousSnapshot);
                        }
                    } finally {
                        snapshot.c();
                    }
                    synchronized (recomposerImpl.b) {
                        // w() runs under the recomposer lock only after the snapshot has been
                        // restored and disposed.
                        recomposerImpl.w();
                    }
                    U0.n_2.k().m();
                    // The trackers are reset and p is nulled, so the next frame starts from empty
                    // state.
                    rememberTracker.b();
                    tracker.b();
                    recomposerImpl.p = null;
                } finally {
                    Trace.endSection();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
