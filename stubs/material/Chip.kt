// Stand-ins for Material's chip composable (it emits its node), with its options, theme and shape.
package material

import runtime.Composer
import runtime.ComposerImpl

class Options

class Theme

class Shape

object ChipKt {
    @JvmStatic fun chip(modifier: app.filter.Selector, options: Options, theme: Theme, shape: Shape, content: compose.ComposableLambda, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit("chip", modifier, options, theme, shape, content, changed)
}
