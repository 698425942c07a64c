/*
 * Wraps a no-argument function and forwards invoke to it; every caseId takes the same path.
 */
package app.image

class InvokeDelegate(
    val delegate: kotlin.jvm.functions.Function0<*>,
    val caseId: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (caseId) {
        0 -> delegate.invoke()
        else -> delegate.invoke()
    }
}
