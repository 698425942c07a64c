// Stand-in for an unidentified preferences sink: it writes a path under its key (d) and keeps the last path it handled.
package o9

class h_2 {
    @JvmField var path: String? = null

    fun d(sink: V2.a_2, path: String) {
        this.path = path
    }

    companion object {
        @JvmField val d = V2.d_2("path")
    }
}
