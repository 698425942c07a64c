// Stand-in for WorkManager's task executor (R8 placed it under this name): p runs a task on its executor.
package com.google.firebase.messaging

class t_2(private val executor: java.util.concurrent.Executor) {
    fun p(task: Runnable) = executor.execute(task)

    /** Compose's pointer-interop dispatch state (the class is shared under this name). */
    @JvmField var Y: pointer.PointerDispatch? = null
}
