// Stand-in for a callback registry (kept list; a adds), as the Compose effects register their callbacks.
package f

class b_2 {
    @JvmField val callbacks = ArrayList<Any>()

    fun a(callback: Any) {
        callbacks.add(callback)
    }
}
