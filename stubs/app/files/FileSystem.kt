// Stand-in for the disk cache's file system: hands each call on to an okio FileSystem.
package app.files

import okio.Path

class FileSystem(private val delegate: okio.FileSystem) {
    fun exists(path: Path): Boolean = delegate.exists(path)

    fun delete(path: Path) = delegate.delete(path, false)

    fun read(path: Path): ByteArray = delegate.read(path) { readByteArray() }

    fun write(path: Path, bytes: ByteArray) {
        path.parent?.let { delegate.createDirectories(it) }
        delegate.write(path) { write(bytes) }
    }

    fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)
}
