/*
 * Lets a snapshot be used as its own Closeable, for example in try-with-resources. Closing the
 * handle more than once is harmless, because the snapshot releases its lock only on the first
 * close.
 */
package app.disklru;

import java.io.Closeable;

/**
 * Closing this handle closes the wrapped DiskLruSnapshot, releasing its lock on the entry.
 */
public final class SnapshotHandle implements Closeable {
    public final DiskLruSnapshot snapshot;
    
    public SnapshotHandle(DiskLruSnapshot snapshot) {
        this.snapshot = snapshot;
    }
    
    @Override
    public void close() {
        snapshot.close();
    }
}
