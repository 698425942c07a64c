// Stand-in for Compose foundation's tap-gesture handler body, which awaits no pointer events here: it ends at once.
package g0

class F0_2(
    @JvmField val a: kotlinx.coroutines.CoroutineScope,
    @JvmField val b: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val c: Function1<Any?, Any?>,
    @JvmField val d: app.background.c0_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
