// Stand-in for Compose foundation's MutableInteractionSource: its interactions flow (a).
package i0

class j_2(@JvmField val a: kotlinx.coroutines.flow.Flow<Any?>)
