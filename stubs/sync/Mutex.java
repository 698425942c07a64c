// Stand-in: a kotlinx.coroutines Mutex, locked with an explicit continuation (typed Object so Kotlin callers can pass it).
package sync;

public interface Mutex {
    Object lock(Object continuation);

    void unlock(Object owner);
}
