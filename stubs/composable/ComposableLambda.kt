// Stand-in for Compose's ComposableLambdaImpl under this package name (the one class compose.ComposableLambda).
package composable

typealias ComposableLambda = compose.ComposableLambda
