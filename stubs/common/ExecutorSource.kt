// Stand-in for CameraX's CameraXExecutors.directExecutor: runs each task at once on the calling thread.
package common

import java.util.concurrent.Executor

object ExecutorSource {
    @JvmStatic
    fun direct() = Executor { it.run() }
}
