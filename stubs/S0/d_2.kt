// Stand-in for Compose runtime's ComposableLambdaImpl: a composable block under its key, tracked or not; c invokes it with one argument.
package S0

class d_2(@JvmField val tracked: Boolean, @JvmField val key: Int, @JvmField val block: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun c(argument: Any?, composer: K0.o_2, changed: Int): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(argument, composer, changed)
}
