// Stand-in for a composable content lambda under the readable name the code uses (a Function2 of composer and flags).
package functions

typealias ComposableContent = Function2<Any?, Any?, Any?>
