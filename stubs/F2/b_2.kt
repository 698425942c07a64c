// Stand-in for an androidx.credentials executor hop (kind 7): it hands the callback an empty result.
package F2

class b_2(private val callback: A2.k_2, private val kind: Int) : Runnable {
    override fun run() = callback.onResult(null)
}
