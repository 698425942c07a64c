// Stand-ins for Material3 date-range picker parts: its options, a selection value, and the state built from them.
package m0

class b_2

class g_2

class i_2(@JvmField val owner: w_2, @JvmField val value: g_2, @JvmField val options: b_2, @JvmField val range: B3.l0_2)
