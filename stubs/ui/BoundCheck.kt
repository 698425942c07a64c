// Stand-in for a Compose scroll-bound check, a Function1 under the readable name the code uses.
package ui

typealias BoundCheck = (Any?) -> Any?
