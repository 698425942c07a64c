// Stand-ins for Firebase's Deferred.DeferredHandler (a_2: b takes the provider once it is set) and Provider (b_2).
package q9

fun interface a_2 {
    fun b(provider: b_2)
}

interface b_2
