// Stand-in: kotlinx.coroutines' Mutex, locked with an explicit continuation.
package sync;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
    default Object lock(kotlin.coroutines.Continuation continuation) { return lock(null, continuation); }
}
