// Stand-in for Compose's group-end outline: ends three groups, innermost first.
package groups

import runtime.ComposerImpl

object ComposeGroups {
    @JvmStatic fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
