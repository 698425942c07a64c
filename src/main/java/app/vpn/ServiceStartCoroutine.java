/*
 * Packs eleven coroutine bodies into one class; kind (0 to 10) chooses the body and, together with
 * argument, is fixed at construction. create copies the instance for a new completion and stores
 * the received value in input. invoke calls create and then runs invokeSuspend once on the copy,
 * which switches on kind and reads argument and input. No branch returns a suspension marker, so
 * each body finishes or throws within that single call.
 */
package app.vpn;

import kotlin.Unit;

import R2.h0_2;

import app.coroutines.SwitchingSuspendLambda;
import app.measurement.MeasurementManagerBase;
import app.service.notification.ContextHolder;
import app.service.notification.ForegroundNotifier;
import app.service.notification.NotificationObserver;
import app.service.notification.ServiceComponents;

import com.telsara.ixravia.service.CommonService;
import com.telsara.ixravia.service.VpnService;
import com.telsara.ixravia.service.models.NotificationParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceStartCoroutine extends lambda.SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Cast differently per kind: CommonService for 0, VpnService for 1, a Set of names for 5,
     * Function1 for 7, Function0 for 8, NotificationParams for 9, and a possibly null List of
     * strings for 10.
     */
    public final Object argument;
    /**
     * The receiver value for the body. create sets it on its copy, except for kind 9, which
     * carries the RemoteInterface passed to its own constructor.
     */
    public Object input;

    public ServiceStartCoroutine(Object arg, kotlin.coroutines.Continuation completion, int kind) {
        // Arity 2 matches the two parameters of invoke.
        super(2, completion);
        this.kind = kind;
        this.argument = arg;
    }

    /**
     * Builds a fresh instance with the same kind and argument, so each invocation gets its own
     * input. The casts check argument's type, so an argument of the wrong type throws
     * ClassCastException here.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((CommonService) argument, completion, 0);
                copy.input = input;
                return copy;
            }
            case 1: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((VpnService) argument, completion, 1);
                copy.input = input;
                return copy;
            }
            case 2: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((D0.j_2) argument, completion, 2);
                copy.input = input;
                return copy;
            }
            case 3: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((MeasurementManagerBase) argument, completion, 3);
                copy.input = input;
                return copy;
            }
            case 4: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((h0_2) argument, completion, 4);
                copy.input = input;
                return copy;
            }
            case 5: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((Set) argument, completion, 5);
                copy.input = input;
                return copy;
            }
            case 6: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((androidx.lifecycle.s_2) argument, completion, 6);
                copy.input = input;
                return copy;
            }
            case 7: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((kotlin.jvm.functions.Function1) argument, completion, 7);
                copy.input = input;
                return copy;
            }
            case 8: {
                ServiceStartCoroutine copy = new ServiceStartCoroutine((kotlin.jvm.functions.Function0) argument, completion, 8);
                copy.input = input;
                return copy;
            }
            case 9: {
                // Kind 9 ignores the value passed to create and keeps this instance's input, so
                // the RemoteInterface chosen at construction is reused.
                return new ServiceStartCoroutine(this.input, completion, (NotificationParams) argument);
            }
            default: {
                // Any kind above 9 lands here, and the copy gets kind 10.
                ServiceStartCoroutine copy = new ServiceStartCoroutine((List) argument, completion, 10);
                copy.input = input;
                return copy;
            }
        }
    }

    /**
     * Casts a to the receiver type each kind expects, then runs the copy. Kinds 2, 4, 5 and 8
     * return the body's result, kind 3 never returns normally, and every other kind returns Unit
     * whatever the body produced.
     */
    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                ((ServiceStartCoroutine) create((ServiceComponents) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ServiceStartCoroutine) create((ServiceComponents) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                return ((ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 4: {
                return ((ServiceStartCoroutine) create((h0_2) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((ServiceStartCoroutine) create((V2.a_2) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ((ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((ServiceStartCoroutine) create((V2.a_2) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                return ((ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
            }
            // The scope is cast here but never becomes the input, because kind 9's create keeps
            // the existing input.
            case 9: {
                ((ServiceStartCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((ServiceStartCoroutine) create((V2.a_2) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Single entry point for every body; any Throwable, checked or not, leaves through sneakyThrow
     * with its real type.
     */
    @Override
    public Object invokeSuspend(Object value) {
        try {
            switch (kind) {
                case 0: {
                    ServiceComponents components = (ServiceComponents) input;
                    // Rethrows the failure if the resume value is a failed Result; a plain Unit
                    // passes through.
                    kotlin.ResultKt.throwOnFailure(value);
                    CommonService service = (CommonService) argument;
                    // Each component is added to components.components before its start call, so
                    // it is in the list even if starting throws. The order is observer, then
                    // notifier, then holder.
                    NotificationObserver observer = new NotificationObserver(service);
                    components.components.add(observer);
                    observer.start();
                    ForegroundNotifier notifier = new ForegroundNotifier(service);
                    components.components.add(notifier);
                    notifier.startUpdates();
                    ContextHolder holder = new ContextHolder(service);
                    components.components.add(holder);
                    holder.initialize();
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Same sequence as kind 0, built from a VpnService instead.
                    ServiceComponents components = (ServiceComponents) input;
                    kotlin.ResultKt.throwOnFailure(value);
                    VpnService service = (VpnService) argument;
                    NotificationObserver observer = new NotificationObserver(service);
                    components.components.add(observer);
                    observer.start();
                    ForegroundNotifier notifier = new ForegroundNotifier(service);
                    components.components.add(notifier);
                    notifier.startUpdates();
                    ContextHolder holder = new ContextHolder(service);
                    components.components.add(holder);
                    holder.initialize();
                    return Unit.INSTANCE;
                }
                case 2: {
                    kotlin.ResultKt.throwOnFailure(value);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) input;
                    D0.j_2 holder = (D0.j_2) argument;
                    // Empties the slot first and hands the old job, which may be null, to the new
                    // job's SwitchingSuspendLambda.
                    kotlinx.coroutines.Job existing = (kotlinx.coroutines.Job) holder.b.getAndSet(null);
                    AtomicReference current = holder.b;
                    kotlinx.coroutines.Job job = kb.x_2.w(scope, null, null, new SwitchingSuspendLambda(existing, holder, 6), 3);
                    boolean success = true;
                    // Stores the new job only in an empty slot. A failed compareAndSet with the
                    // slot still null is retried, while a job stored meanwhile by another caller
                    // ends the loop with false. The new job is created either way.
                    while (!current.compareAndSet(null, job)) {
                        if (current.get() != null) {
                            success = false;
                            break;
                        }
                    }
                    return success;
                }
                case 3: {
                    kotlin.ResultKt.throwOnFailure(value);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) input;
                    throw null;
                }
                case 4: {
                    kotlin.ResultKt.throwOnFailure(value);
                    h0_2 newEvent = (h0_2) input;
                    // True only for an R2.e_2 whose a is at most argument's a. With argument a =
                    // 5, a new a of 3 or 5 gives true, 6 gives false, and any other event type
                    // gives false.
                    if (newEvent instanceof R2.e_2 && ((R2.e_2) newEvent).a <= ((R2.e_2) argument).a) {
                        return true;
                    }
                    return false;
                }
                case 5: {
                    kotlin.ResultKt.throwOnFailure(value);
                    Iterable keys = ((V2.a_2) input).a().keySet();
                    // Capacity hint: the key set's size, or 10 if it is not a Collection.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10);
                    ArrayList<String> names = new ArrayList<>(size);
                    for (V2.d_2 entry : (Iterable<V2.d_2>) keys) {
                        names.add(entry.a);
                    }
                    Set<String> filter = (Set<String>) argument;
                    // This is an identity comparison: only the U2.l.a instance itself
                    // short-circuits to true, and an equal but distinct set does not.
                    boolean isSentinel = filter == U2.l.a;
                    if (isSentinel) return true;
                    // True when any requested key is absent from the current keys.
                    boolean anyMissing = false;
                    // Example: with current names x and y, filter {x, z} gives true, filter {x}
                    // gives false, and an empty filter gives false.
                    for (String name : filter) {
                        if (!names.contains(name)) {
                            anyMissing = true;
                            break;
                        }
                    }
                    return anyMissing;
                }
                case 6: {
                    kotlin.ResultKt.throwOnFailure(value);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) input;
                    androidx.lifecycle.s_2 owner = (androidx.lifecycle.s_2) argument;
                    androidx.lifecycle.r_2 registry = owner.X;
                    // The state from b() is at least INITIALIZED unless it is DESTROYED. A
                    // destroyed owner therefore skips registry.a and goes to the branch that uses
                    // the scope's context.
                    if (registry.b().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        registry.a(owner);
                    } else {
                        kb.x_2.h(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    kotlin.ResultKt.throwOnFailure(value);
                    // Applies the stored Function1 to the input and discards its return value.
                    V2.a_2 preferences = (V2.a_2) input;
                    ((kotlin.jvm.functions.Function1) argument).invoke(preferences);
                    return Unit.INSTANCE;
                }
                case 8: {
                    kotlin.ResultKt.throwOnFailure(value);
                    kotlin.coroutines.CoroutineContext outer = ((kotlinx.coroutines.CoroutineScope) input).getCoroutineContext();
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Kind 8 runs the Function0 on the calling thread and returns its value as
                        // the body's result.
                        kb.u0_2 helper = new kb.u0_2();
                        helper.q0 = kb.x_2.t(kb.x_2.q(outer), true, helper);
                        AtomicIntegerFieldUpdater state = kb.u0_2.r0;
                        while (true) {
                            // States 0, 2 and 3 reach the callback. State 0 is confirmed with
                            // compareAndSet and re-read if another thread changes it first. Any
                            // other state goes to m, and the callback does not run.
                            int s = state.get(helper);
                            if (s != 0) {
                                if (s != 2 && s != 3) {
                                    kb.u0_2.m(s);
                                    throw null;
                                }
                            } else if (!state.compareAndSet(helper, s, 0)) {
                                continue;
                            }
                            try {
                                return callback.invoke();
                            } finally {
                                // Runs after the callback, whether the callback returns or throws.
                                helper.l();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException is wrapped as the cause of a
                        // CancellationException, so coroutine code treats it as cancellation
                        // rather than as a failure.
                        CancellationException cause = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cause.initCause(e);
                        throw cause;
                    }
                }
                case 9: {
                    kotlin.ResultKt.throwOnFailure(value);
                    RemoteInterface iface = (RemoteInterface) input;
                    NotificationParams params = (NotificationParams) argument;
                    // This is a synchronous binder call, and a RemoteException reaches the caller
                    // through sneakyThrow.
                    iface.showNotification(params);
                    return Unit.INSTANCE;
                }
                default: {
                    V2.a_2 preferences = (V2.a_2) input;
                    kotlin.ResultKt.throwOnFailure(value);
                    Iterable<String> values = (List<String>) argument;
                    // For a non-null list, each string goes through K7.v8_2.a and then to d, in
                    // list order. For example, a list of two strings makes two d calls.
                    if (values != null) {
                        for (String str : values) {
                            preferences.d(K7.v8_2.a(str));
                        }
                        return Unit.INSTANCE;
                    }
                    // A null list instead calls b and then clears a, while an empty list makes no
                    // calls at all.
                    preferences.b();
                    preferences.a.clear();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Kind 9 constructor: input is supplied here rather than by create, and argument holds the
     * params to show.
     */
    public ServiceStartCoroutine(Object input, kotlin.coroutines.Continuation completion, NotificationParams params) {
        super(2, completion);
        this.kind = 9;
        this.input = input;
        this.argument = params;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception propagates with its real type;
        // the return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
