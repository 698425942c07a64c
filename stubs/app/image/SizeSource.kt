// Stand-in for Coil's constraints size resolver: the flow of sizes it is given.
package app.image

import kotlinx.coroutines.flow.Flow

class SizeSource(@JvmField val sizeFlow: Flow<Any?>)
