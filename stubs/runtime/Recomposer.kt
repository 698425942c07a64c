// Stand-ins for Compose runtime's Recomposer under the readable name the code uses (the one class K0.F0_2) and a read observer.
package runtime

typealias CompositionRecomposer = K0.F0_2

fun interface ValueSink {
    fun record(value: Any?)
}
