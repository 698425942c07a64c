// Stand-in for kotlin's Function1 under the readable name the code uses.
package callbacks

typealias Action = (Any?) -> Any?
