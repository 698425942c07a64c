// Stand-ins for CameraX's camera-factory component (x_2: graph g, executor d, handler thread f) with its registry and closer, the camera executor (p_2: lock X, service Y), a listener (l0_2), a state consumer (o0_2: b takes C0_2).
package D

import android.os.HandlerThread
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class x_2(@JvmField val g: Graph, @JvmField val d: Executor, @JvmField val f: HandlerThread?)

/** The component graph: its registry b and a closer j. */
class Graph(@JvmField val b: Registry, @JvmField val j: Closer)

/** Lock a over the collections c, d, e, f and the counter g. */
class Registry {
    @JvmField val a = Any()
    @JvmField val c = HashMap<Any?, Any?>()
    @JvmField val d = HashMap<Any?, Any?>()
    @JvmField val e = ArrayList<Any?>()
    @JvmField val f = ArrayList<Any?>()
    @JvmField var g = 0
}

fun interface Closer {
    fun j()
}

class p_2(@JvmField val X: Any, @JvmField val Y: ExecutorService) : Executor {
    override fun execute(command: Runnable) = Y.execute(command)
}

class l0_2

class C0_2

fun interface o0_2 {
    fun b(value: C0_2)
}
