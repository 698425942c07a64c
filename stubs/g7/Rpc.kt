// Stand-ins for Play services' messaging Rpc (b_2: a sends a bundle through the transport it is given and gives its answer as a task), its direct executor (h_2.Z) and the continuation that passes a task on (d_2.o0).
package g7

import android.os.Bundle

class b_2(private val transport: (Bundle) -> Any?) {
    fun a(data: Bundle) = U7.i_2(transport(data), null)
}

object h_2 {
    @JvmField val Z = java.util.concurrent.Executor { it.run() }
}

object d_2 {
    @JvmField val o0 = U7.a_2 { it }
}
