// Stand-in for a Firebase Sessions object made by its Dagger factory from a source and a coroutine context.
package C9

class d_2(@JvmField val source: z9.b_2, @JvmField val context: kotlin.coroutines.CoroutineContext)
