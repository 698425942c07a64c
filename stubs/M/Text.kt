// Stand-ins for Compose's SegmentFinder (c_2) and a merged runnable (h_2; kind 24 hands a retrieved typeface to its font callback).
package M

interface c_2 {
    fun a(i: Int): Int
    fun b(i: Int): Int
    fun g(i: Int): Int
    fun j(i: Int): Int
}

class h_2(private val target: Any?, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 24) (target as a8.b_2).onTypefaceRetrieved(value as android.graphics.Typeface)
    }
}
