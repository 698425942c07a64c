// Stand-in for paging-compose's LazyPagingItems: the flow it collects, the items it last got and its load states.
package A4

import app.coroutines.RememberEffects
import app.paging.x_2

class d_2(@JvmField val flow: kotlinx.coroutines.flow.Flow<Any?>) {
    @JvmField var items: List<Any?> = emptyList()
    @JvmField var loadState: x_2 = RememberEffects.defaultConfig
}
