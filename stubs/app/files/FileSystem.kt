// Stand-in for the disk cache's file system: hands each call on to an okio FileSystem.
package app.files

import okio.Path

class FileSystem(private val delegate: okio.FileSystem) {
    fun exists(path: Path): Boolean = delegate.exists(path)

    fun delete(path: Path) = delegate.delete(path, false)
}
