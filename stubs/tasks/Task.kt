// Stand-ins for Play services' Task as the scanner uses it (its listeners run on their executors once it has a result), TaskExecutors.MAIN_THREAD (CallbackExecutors.MAIN) and OnFailureListener.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

fun interface FailureListener {
    fun onFailure(ex: Exception)
}

object CallbackExecutors {
    @JvmField
    val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }
}

class Task {
    private var done = false
    private var result: Any? = null
    private var error: Exception? = null
    private val onSuccess = ArrayList<Pair<Executor, listeners.SuccessListenerAdapter>>()
    private val onFailure = ArrayList<FailureListener>()

    @Synchronized
    fun addOnSuccess(executor: Executor, listener: listeners.SuccessListenerAdapter): Task {
        if (!done) onSuccess.add(executor to listener) else if (error == null) executor.execute { listener.onSuccess(result) }
        return this
    }

    @Synchronized
    fun addOnFailure(listener: FailureListener): Task {
        if (!done) onFailure.add(listener) else error?.let { e -> CallbackExecutors.MAIN.execute { listener.onFailure(e) } }
        return this
    }

    @Synchronized
    fun complete(value: Any?) {
        // A task can be completed or failed again here, and that reruns the listeners it kept.
        // Play services' TaskCompletionSource throws once the task already has a result.
        done = true
        result = value
        onSuccess.forEach { (executor, listener) -> executor.execute { listener.onSuccess(value) } }
    }

    @Synchronized
    fun fail(e: Exception) {
        done = true
        error = e
        onFailure.forEach { listener -> CallbackExecutors.MAIN.execute { listener.onFailure(e) } }
    }
}
