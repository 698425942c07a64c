// Stand-in for Compose foundation's lazy-grid span provider: each line's first item and spans (y), and an item's span (K).
package Bb

class Line(@JvmField val a: Int, @JvmField val b: List<Any?>)

class D_2(private val lines: List<Line>, private val spans: List<Int>) {
    fun y(line: Int): Line = lines[line]

    fun K(index: Int): Int = spans[index]
}
