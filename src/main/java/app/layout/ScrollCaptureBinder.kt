/*
 * A bound function reference: invoke hands each ScrollCaptureCandidate to b on the bound M0.e_2
 * receiver and returns Unit.
 */
package app.layout

import M0.e_2

class ScrollCaptureBinder(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val candidate = obj as ScrollCaptureCandidate
        (receiver as e_2).b(candidate)
        return Unit
    }
}
