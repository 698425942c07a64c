// Stand-in: a kotlinx.coroutines Mutex under the readable name the code uses, handing on to the real one.
package sync;

import kotlin.coroutines.Continuation;

public class SimpleMutex implements Mutex {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    @Override
    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
