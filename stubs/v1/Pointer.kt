// Stand-ins for Compose UI's pointer-input scope and text input session (O_2: its view X, startInputMethod a, sessions Y) and the coroutine-context key of its frame-clock element (a0_2.o0).
package v1

interface O_2 {
    /** The view the input method serves. */
    val X: android.view.View

    /** startInputMethod with an explicit continuation. */
    fun a(request: Any?, continuation: Any?): Any?

    /** Its text-input sessions. */
    val Y: TextInputSessions
}

object a0_2 {
    @JvmField
    val o0 = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}
