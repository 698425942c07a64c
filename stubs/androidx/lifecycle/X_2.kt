// Stand-in for a lifecycle snapshot lambda (kind 1): whether its scope is still active.
package androidx.lifecycle

class X_2(private val scope: kotlinx.coroutines.CoroutineScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true
}
