/*
 * Holds a read lock on one disk cache entry for as long as the snapshot is open. close counts the
 * entry's lockCount down while holding the cache's monitor. When no reader remains on an entry
 * marked zombie, close removes that entry from the cache.
 */
package app.disklru;

import java.io.Closeable;

public final class DiskLruSnapshot implements Closeable {
    public final DiskLruCache cache;
    public final DiskLruEntry entry;
    
    /**
     * Set by the first close; it is public, so holders can see whether the snapshot is already
     * closed.
     */
    public boolean done;
    
    public DiskLruSnapshot(DiskLruCache cache, DiskLruEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
    
    @Override
    public void close() {
        // The done flag makes close idempotent, so repeated calls release the lock count only
        // once.
        if (!this.done) {
            this.done = true;
            synchronized (cache) {
                // The decrement, zombie check and removal all happen under the cache lock.
                if (--this.entry.lockCount == 0 && this.entry.zombie) {
                    // Removal waits for the last reader, so an entry that became a zombie while it
                    // was being read stays until its final snapshot closes.
                    cache.removeEntry(this.entry);
                }
            }
        }
    }
}
