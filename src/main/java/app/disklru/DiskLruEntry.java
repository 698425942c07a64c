package app.disklru;

import app.editor.EditorRef;
import okio.Path;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskLruEntry {
    public final DiskLruCache cache;
    
    /** Lengths of this entry's files. */
    public final long[] lengths;
    
    /** The files holding this entry's values and their temporary counterparts. */
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    
    /** True if this entry can be read. */
    public boolean readable;
    
    /** The ongoing edit or `null` if this entry is not being edited. */
    public EditorRef currentEditor;
    
    /** True if this entry has been removed from the cache. */
    public boolean zombie;
    
    /**
     * The number of open snapshots of this entry. When it drops to 0 while [zombie] is set,
     * the entry is removed from the cache.
     */
    public int lockCount;
    
    public final String key;
    
    public DiskLruEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // Each entry holds exactly two values, so lengths and both file lists have two slots.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        // Files are named "<key>.<index>" and "<key>.<index>.tmp".
        StringBuilder fileName = new StringBuilder(key);
        fileName.append('.');
        // Remembers where the index begins so each pass can cut back to "<key>."; key "a" gives
        // a.0, a.0.tmp, a.1, a.1.tmp.
        int prefixLength = fileName.length();
        for (int index = 0; index < 2; index++) {
            fileName.append(index);
            cleanFiles.add(this.cache.directory.resolve(fileName.toString()));
            fileName.append(".tmp");
            dirtyFiles.add(this.cache.directory.resolve(fileName.toString()));
            fileName.setLength(prefixLength);
        }
    }

    /**
     * Returns a snapshot of this entry, or `null` if it is not readable, is being edited,
     * has been removed, or one of its files is missing.
     */
    public DiskLruSnapshot newSnapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        for (int index = 0; index < size; index++) {
            Path file = (Path) files.get(index);
            // Every clean file must exist, so one missing value makes the whole entry unreadable.
            if (!this.cache.fileSystem.exists(file)) {
                // A file is missing: drop the entry, ignoring I/O failures while doing so.
                try {
                    this.cache.removeEntry(this);
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        // Counted only once the snapshot is certain; DiskLruSnapshot.close undoes it and removes a
        // zombie entry when the count reaches 0.
        this.lockCount++;
        return new DiskLruSnapshot(this.cache, this);
    }
}
