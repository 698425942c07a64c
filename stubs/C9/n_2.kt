// Stand-in for a merged onStart-style coroutine body: kind 1 makes the text classifier of a Compose session and keeps it there; kind 7 would tell paging's active-flow tracker, and there is none here.
package C9

import kotlin.coroutines.Continuation

class n_2(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        1 -> {
            val session = source as F0.r_2
            session.context.getSystemService(android.view.textclassifier.TextClassificationManager::class.java)!!.textClassifier.also { session.f = it }
        }
        else -> Unit
    }
}
