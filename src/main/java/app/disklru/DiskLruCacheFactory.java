package app.disklru;

import app.cleanup.CleanupTask;
import app.files.FileHandle;
import app.files.FileSystem;

public final class DiskLruCacheFactory {
    public final DiskLruCache cache;
    
    public final FileSystem fileSystem;
    
    /**
     * Builds one DiskLruCache per factory, passing it the same FileSystem kept here.
     */
    public DiskLruCacheFactory(long maxSize, FileSystem fileSystem, FileHandle directoryPath, CleanupTask cleanupTask) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(
            maxSize,
            fileSystem,
            directoryPath,
            cleanupTask
        );
    }
}
