// Stand-ins for Compose foundation pieces: an empty placement block, and a content composable (it emits its node) with its repository, cache and holder.
package foundation

import runtime.Composer
import runtime.ComposerImpl

/** Kind 6: places nothing. */
class PlacementBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}

class Repository

class Cache

class Holder

object ServiceLocator {
    @JvmStatic fun content(repository: Repository, cache: Cache, first: Any?, second: Any?, holder: Holder, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit("content", repository, cache, first, second, holder, changed)
}
