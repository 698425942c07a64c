// Stand-ins for kotlin's Unit, Pair and Lazy under the readable names the code uses.
package core

typealias Unit = kotlin.Unit

typealias Pair<A, B> = kotlin.Pair<A, B>

typealias LazyValue<T> = Lazy<T>
