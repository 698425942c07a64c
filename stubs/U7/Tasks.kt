// Stand-ins for Play services Tasks: a finished task (i_2: j is successful, g its result, k chains a continuation on an executor) and the continuation (a_2).
package U7

fun interface a_2 {
    fun i(task: i_2): Any?
}

class i_2(private val result: Any?, private val failure: Exception?) {
    fun j() = failure == null

    fun g() = result

    /** The continuation's task; the stand-in's executors run at once. */
    fun k(executor: java.util.concurrent.Executor, continuation: a_2): i_2 {
        var next: i_2? = null
        executor.execute { next = continuation.i(this) as i_2 }
        return next!!
    }
}
