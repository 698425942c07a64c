// Stand-ins for datatransport's SQLite event store (i_2) with its clocks, its default config (a_2.f), its schema manager (k_2) and the package name provider.
package V6

class a_2 {
    companion object {
        @JvmField val f = a_2()
    }
}

class k_2

class i_2(@JvmField val wallClock: Q7.B_2, @JvmField val clock: Q7.A_2, @JvmField val config: a_2, @JvmField val schema: k_2, @JvmField val packageName: La.a_2)
