// Stand-in for kotlinx.coroutines' ThreadState (internal) of runInterruptible: interrupts the running thread when its job is cancelled.
package kb;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class u0_2 implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<u0_2> r0 = AtomicIntegerFieldUpdater.newUpdater(u0_2.class, "state");
    public volatile int state;
    public final Thread thread = Thread.currentThread();
    public DisposableHandle q0;

    public static void m(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (r0.compareAndSet(this, 0, 2)) {
            thread.interrupt();
            r0.set(this, 3);
        }
        return Unit.INSTANCE;
    }

    /** Leaves the interruptible block: no more interrupts, and a pending one is cleared. */
    public void l() {
        while (true) {
            int s = r0.get(this);
            if (s == 0) {
                if (r0.compareAndSet(this, 0, 1)) {
                    if (q0 != null) q0.dispose();
                    return;
                }
            } else if (s == 2) {
                continue;
            } else {
                // State 1 also lands here and only clears the interrupt flag, where
                // kotlinx.coroutines' ThreadState throws IllegalStateException for it.
                Thread.interrupted();
                return;
            }
        }
    }
}
