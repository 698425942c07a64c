// Stand-in for Compose runtime's ComposableLambdaImpl: a composable block under its key, tracked or not; invoked with the composer (a Function2) or with one argument first (c).
package S0

@Suppress("UNCHECKED_CAST")
class d_2(@JvmField val tracked: Boolean, @JvmField val key: Int, @JvmField val block: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    fun c(argument: Any?, composer: K0.o_2, changed: Int): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(argument, composer, changed)
}
