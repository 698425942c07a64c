// Stand-ins for Compose foundation's interactions: MutableInteractionSource (i_2; j_2 its flow a, b emits), Interaction (h_2) and its kinds: hover enter / exit (f_2, g_2), focus / unfocus (d_2, e_2), press / release / cancel (l, m_2, k_2), drag start / stop / cancel (b_2, c_2, a_2), the ends holding their start (a).
package i0

interface i_2

interface h_2

/**
 * Unlike Compose, the caller supplies the flow, and b casts it to MutableSharedFlow.
 */
class j_2(@JvmField val a: kotlinx.coroutines.flow.Flow<Any?>) : i_2 {
    fun b(interaction: h_2): Boolean = (a as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(interaction)
}

class f_2 : h_2

class g_2(@JvmField val a: f_2) : h_2

class d_2 : h_2

class e_2(@JvmField val a: d_2) : h_2

class l : h_2

class m_2(@JvmField val a: l) : h_2

class k_2(@JvmField val a: l) : h_2

class b_2 : h_2

class c_2(@JvmField val a: b_2) : h_2

class a_2(@JvmField val a: b_2) : h_2
