// Stand-in for the flow of paging's refresh events under its shrunk name.
package B6

import kotlinx.coroutines.flow.Flow

class m_2(upstream: Flow<Any?>) : Flow<Any?> by upstream
