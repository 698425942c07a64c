// Stand-in for kotlin's Result.Failure under its shrunk name: the stdlib keeps the class internal, so this names it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Ma

typealias n_2 = kotlin.Result.Failure
