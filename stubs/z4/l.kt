// Stand-in for androidx.paging's simpleTransformLatest under its shrunk facade name: the transform (collector, value) restarts for each newer value.
package z4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

object l {
    @JvmStatic
    fun e(upstream: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> = upstream.transformLatest { transform(this, it) }
}
