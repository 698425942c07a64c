// Stand-ins for an int visitor (handed each value with its source) and the source, only passed along.
package intvisit

interface IntSource

interface IntVisitor {
    fun accept(source: IntSource?, value: Int)
}
