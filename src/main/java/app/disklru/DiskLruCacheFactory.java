/*
 * Builds one DiskLruCache at construction from the given size limit, file system, directory and
 * cleanup dispatcher, and keeps that cache together with the file system it uses.
 */
package app.disklru;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.Path;
import app.files.FileSystem;

public final class DiskLruCacheFactory {
    public final DiskLruCache cache;
    
    public final FileSystem fileSystem;
    
    public DiskLruCacheFactory(long maxSize, FileSystem fileSystem, Path directoryPath, CoroutineDispatcher cleanupDispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(
            maxSize,
            fileSystem,
            directoryPath,
            cleanupDispatcher
        );
    }
}
