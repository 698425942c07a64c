// Stand-ins for Retrofit: a converter (l, e converts), a call (e_2) and its callback (h_2), a response (L_2), the call that hands results to an executor (m_2, executor X) and an executor (a_2).
package mc

interface l {
    fun e(o: Any?): Any?
}

interface e_2

interface h_2 {
    fun onResponse(call: e_2, response: L_2)
    fun onFailure(call: e_2, e: Throwable)
}

class L_2(@JvmField val body: Any?)

class m_2(@JvmField val X: java.util.concurrent.Executor) : e_2

fun interface a_2 : java.util.concurrent.Executor
