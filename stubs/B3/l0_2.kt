// Stand-in for Material3's calendar model over a year range and a selection.
package B3

class l0_2(@JvmField val yearRange: IntRange, @JvmField val selection: m0.g_2)
