// Stand-in: kotlinx.coroutines' MutexImpl (internal to the library) under the readable name the code uses.
package sync;

public class SimpleMutex extends kotlinx.coroutines.sync.MutexImpl implements Mutex {
    public SimpleMutex() { super(false); }
}
