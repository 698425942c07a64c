/*
 * Provides one process-wide mutex for disposal passes, and a one-method interface for disposable
 * work that can be written as a lambda.
 */
package app.cleanup

import kotlinx.coroutines.sync.Mutex

/** Guards the disposal of pending cleanup actions, so that no two passes dispose the same ones. */
object CleanupRegistry {
    @JvmField
    val mutex = Mutex()
}

/** Work to undo when its owner goes away. */
fun interface CleanupAction {
    fun dispose()
}
