// Stand-in: kotlin's function types under the readable names the code uses.
package functions

typealias BinaryFunction = Function2<Any?, Any?, Any?>
