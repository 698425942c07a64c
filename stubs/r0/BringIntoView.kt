// Stand-ins for Compose foundation's BringIntoViewRequester (a_2) and its implementation (c_2), which keeps each requested rectangle (b is bringIntoView).
package r0

interface a_2

class c_2 : a_2 {
    @JvmField val a = ArrayList<c1.c_2?>()

    fun b(rect: c1.c_2?, continuation: Any?): Any? {
        // Records the rectangle only; nothing scrolls.
        a.add(rect)
        return Unit
    }
}
