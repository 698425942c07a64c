// Stand-ins for androidx.paging's PagingData, the multicast page-event flow and the multicasted paging data of cachedIn.
package z4

import kotlinx.coroutines.flow.Flow

class h0_2(@JvmField val a: Flow<Any?>, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: () -> Any?)

class CachedPageEventFlow(@JvmField val q0: Flow<Any?>, @JvmField var cachedEvent: Any?)

class z_2(@JvmField val a: h0_2, @JvmField val b: CachedPageEventFlow)
