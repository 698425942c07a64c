/*
 * Holds three objects and a kind number as a no-argument function; invoke switches on kind to
 * choose how first, second and third are cast and what runs. Kinds 0 to 2 and 6 hand a result to a
 * callback through the given Executor. Kinds 3 and 5 check a state before calling x_2.w on a
 * coroutine scope. Kind 7 swaps in a change list and slot table and restores the saved values in
 * finally blocks. The other kinds read or build a value and return it, and any kind above 14 takes
 * the default branch.
 */
package dispatch;

import A2.k_2;
import androidx.credentials.GetCredentialResponse;

import B2.f_2;
import B2.i_2;

import B3.J_2;
import B3.l0_2;

import C9.n_2;

import H0.A5;
import H0.Y2_2;
import H0.c4_2;
import H0.d4_2;
import H0.o5_2;
import H0.p_2;

import K0.G_2;
import K0.M0_2;
import K0.Q0_2;
import K0.a1_2;
import K0.b0_2;
import K0.f0_2;
import K0.t_2;

import K7.p8_2;

import L0.K_2;

import R1.l;

import Z.w_2;

import android.app.Application;

import app.background.O0_2;
import app.background.g_2;

import i7.q_2;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import kb.x_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import u1.k0_2;

public final class DispatchTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; the constructor taking a request fixes it at 6, and the one
     * taking a composer fixes it at 7.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The request argument is not stored; only the error, executor and callback are kept.
     */
    public DispatchTask(J2.d_2 request, Exception error, Executor executor, k_2 callback) {
        this.kind = 6;
        this.first = error;
        this.second = executor;
        this.third = callback;
    }

    /**
     * General constructor: the arguments come as second, third, first, then kind, not in field
     * order.
     */
    public DispatchTask(Object second, Object third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public DispatchTask(t_2 composer, L0.a_2 changeList, M0_2 slotTable, b0_2 ignored) {
        this.kind = 7;
        this.second = composer;
        this.third = changeList;
        this.first = slotTable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The work is handed to the executor, so when the callback runs depends on that
            // executor, not on this call.
            case 0:
                ((Executor) this.second).execute(new J_2((k_2) this.third, this.first, 10));
                return Unit.INSTANCE;
            case 1:
                ((Executor) this.second).execute(new J_2((k_2) this.third, (GetCredentialResponse) this.first, 11));
                return Unit.INSTANCE;
            // ResultRunnable kind 0 substitutes an h_2 failure when first is null.
            case 2:
                ((Executor) this.second).execute(new ResultRunnable((k_2) this.third, (i_2) this.first, 0));
                return Unit.INSTANCE;
            case 3: {
                c4_2 state = (c4_2) this.second;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                c4_2 targetState = (c4_2) this.first;
                // The Function1 in state.d.d is called with Expanded, and x_2.w is called only
                // when it returns true; the case returns TRUE either way.
                if ((Boolean) ((kotlin.jvm.functions.Function1) state.d.d).invoke(d4_2.Expanded)) {
                    x_2.w(scope, null, null, new Y2_2(targetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 4: {
                p_2 source = (p_2) this.second;
                R1.c_2 converter = (R1.c_2) this.third;
                a1_2 rectState = (f0_2) this.first;
                // The packed value holds x in its high 32 bits and y in its low 32 bits; each
                // passes through converter.V and goes back into the same half, so halves holding
                // 2.0f and 3.0f become V(2.0f) and V(3.0f).
                long packed = o5_2.q(source);
                float x = converter.V(Float.intBitsToFloat((int) (packed >> 32)));
                float y = converter.V(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                // Masking y's bits with 0xffffffffL stops a negative int's sign extension from
                // overwriting x in the high half.
                long converted = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return ((c1.c_2) rectState.getValue()).a(converted);
            }
            case 5: {
                A5 state = (A5) this.second;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                f0_2 flag = (f0_2) this.first;
                // The flag is set to false only when state.b() holds, right after the x_2.w call;
                // otherwise nothing changes.
                if (state.b()) {
                    x_2.w(scope, null, null, new n_2(state, null, 3), 3);
                    flag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Exception) this.first;
                Executor executor = (Executor) this.second;
                k_2 callback = (k_2) this.third;
                B2.e_2 failure;
                // The status code picks the failure, checked in this order: 16 gives B2.c_2, 17
                // gives a B2.d_2 saying the API is not supported with 4, 8 gives B2.d_2 with 2, a
                // code in d_2.b gives B2.d_2 with 1, and anything else gives an f_2.
                if (error instanceof i7.e_2) {
                    int statusCode = ((i7.e_2) error).X.X;
                    failure = statusCode == 16 ? new B2.c_2(error.getMessage())
                            : statusCode == 17 ? new B2.d_2("API is not supported: " + error.getMessage(), 4)
                            : statusCode == 8 ? new B2.d_2(error.getMessage(), 2)
                            : d_2.b.contains(Integer.valueOf(statusCode)) ? new B2.d_2(error.getMessage(), 1)
                            : new f_2("Conditional create failed, failure: " + error.getMessage());
                } else {
                    // Errors that are not i7.e_2 have no status code: a q_2 maps to B2.d_2 with 4,
                    // and anything else to f_2 built from the error's string form.
                    failure = error instanceof q_2 ? new B2.d_2("API is unsupported", 4)
                            : new f_2("Conditional create failed, failure: " + error);
                }
                executor.execute(new J_2(callback, failure, 24));
                return Unit.INSTANCE;
            }
            case 7: {
                t_2 composer = (t_2) this.second;
                L0.a_2 changeList = (L0.a_2) this.third;
                M0_2 slotTable = (M0_2) this.first;
                L0.b_2 writer = composer.M;
                L0.a_2 previousChangeList = writer.b;
                // The nested finally blocks restore writer.e, then composer.G, o and v, then
                // writer.b, in reverse of the order they were replaced, however the inner body
                // exits.
                try {
                    writer.b = changeList;
                    M0_2 previousSlotTable = composer.G;
                    int[] previousIndices = composer.o;
                    w_2 previousMap = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = slotTable;
                        boolean previousFlag = writer.e;
                        try {
                            writer.e = false;
                            // Always fails with a NullPointerException; the saved state is restored on the way out.
                            throw null;
                        } finally {
                            writer.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousSlotTable;
                        composer.o = previousIndices;
                        composer.v = previousMap;
                    }
                } finally {
                    writer.b = previousChangeList;
                }
            }
            case 8: {
                K0.a_2 anchor = (K0.a_2) this.second;
                Q0_2 reader = (Q0_2) this.third;
                K_2 tracker = (K_2) this.first;
                // With an anchor, reader.a receives reader.c(anchor) minus reader.t before the
                // scan below; with a null anchor that step is skipped.
                if (anchor != null) {
                    reader.a(reader.c(anchor) - reader.t);
                }
                int position = reader.t;
                Integer lastKey = null;
                List entries = p8_2.a(reader, null, position, null);
                V0.a_2 lastEntry = (V0.a_2) CollectionsKt.lastOrNull(entries);
                if (lastEntry != null) {
                    lastKey = lastEntry.a;
                }
                // The tracked list for lastKey goes first in the result, and entries are appended
                // after it.
                List tracked = tracker.d(lastKey);
                // When there is both a last key and tracked items, the final tracked item is
                // replaced by a new V0.a_2(null, lastKey); getClass() throws NullPointerException
                // if that item is null. For example, [p, q] with lastKey 5 becomes [p,
                // V0.a_2(null, 5)].
                if (lastKey != null && !tracked.isEmpty()) {
                    V0.a_2 trackedLast = (V0.a_2) CollectionsKt.last(tracked);
                    List withoutLast = CollectionsKt.dropLast(tracked, 1);
                    trackedLast.getClass();
                    tracked = CollectionsKt.plus(withoutLast, CollectionsKt.listOf(new V0.a_2(null, lastKey)));
                }
                return CollectionsKt.plus(tracked, entries);
            }
            case 9: {
                g0.i_2 node = (g0.i_2) this.second;
                O0_2 holder = (O0_2) this.third;
                g0.d_2 request = (g0.d_2) this.first;
                g0.a_2 requests = node.D0;
                // Works from the end of the vector. Each last element whose bounds are null or
                // pass node.O0 against H0 is removed, and its b is resumed with Unit. The loop
                // stops at the first element whose bounds fail, or when the vector is empty.
                while (true) {
                    M0.e_2 vector = requests.a;
                    int size = vector.Z;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    c1.c_2 bounds = (c1.c_2) ((g_2) vector.X[size]).a.invoke();
                    if (bounds != null && !node.O0(bounds, node.H0)) {
                        break;
                    }
                    M0.e_2 current = requests.a;
                    ((g_2) current.l(current.Z - 1)).b.resumeWith(Unit.INSTANCE);
                }
                // F0 is cleared only when it was set and N0 returns bounds that pass O0.
                if (node.F0) {
                    c1.c_2 bounds = node.N0();
                    if (bounds != null && node.O0(bounds, node.H0)) {
                        node.F0 = false;
                    }
                }
                // This runs after the loop, so M0 sees the node with the passing requests already
                // removed.
                holder.e = g0.i_2.M0(node, request);
                return Unit.INSTANCE;
            }
            case 10:
                // Kinds 10 to 14 pass their three fields, cast, to other code and return what it
                // returns.
                return AppIdentityInjector.c((String) this.second, (String) this.third, (Application) this.first);
            case 11:
                return AppIdentityInjector.b((String) this.second, (AppIdentityInjector) this.third, (Application) this.first);
            case 12:
                return ConversationKebabKt.g((kotlin.jvm.functions.Function1) this.second, (HeaderMenuItem) this.third, (kotlin.jvm.functions.Function1) this.first);
            case 13: {
                G_2 stateHolder = (G_2) this.second;
                m0.w_2 owner = (m0.w_2) this.third;
                m0.b_2 options = (m0.b_2) this.first;
                m0.g_2 value = (m0.g_2) stateHolder.getValue();
                // The value read once from stateHolder feeds both m0.i_2 and l0_2, together with
                // the IntRange held in owner.e.f.
                return new m0.i_2(owner, value, options, new l0_2((kotlin.ranges.IntRange) owner.e.f.getValue(), value));
            }
            case 14:
                // Reads both f_2 values and calls the Function0 in first for its int.
                return new q0.m_2((Za.g_2) ((f0_2) this.second).getValue(), (kotlin.jvm.functions.Function1) ((f0_2) this.third).getValue(), ((Number) ((kotlin.jvm.functions.Function0) this.first).invoke()).intValue());
            default: {
                r0.f_2 node = (r0.f_2) this.second;
                // Kind 15 and every higher kind land here; a null from M0 makes the call return
                // null.
                c1.c_2 bounds = r0.f_2.M0(node, (k0_2) this.third, (a1.b_2) this.first);
                if (bounds != null) {
                    g0.i_2 container = node.z0;
                    // When l.a matches H0 against 0L, j0.a_2.c is called with the message.
                    if (l.a(container.H0, 0L)) {
                        j0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The mask has only bits 63 and 31 set, so the XOR flips the top bit of each
                    // 32-bit half of Q0's result before bounds.i gets it.
                    return bounds.i(container.Q0(bounds, container.H0) ^ (-9223372034707292160L));
                }
                return null;
            }
        }
    }
}
