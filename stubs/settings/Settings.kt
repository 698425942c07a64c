// Stand-ins for a settings field composable (it emits its node) and the settings it edits.
package settings

import runtime.Composer
import runtime.ComposerImpl

class Settings

object SettingsKt {
    @JvmStatic fun settingsField(label: String, settings: Settings, modifier: app.filter.Selector, content: (Any?, Any?, Any?) -> Any?, onChange: () -> Any?, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit("settingsField", label, settings, modifier, content, onChange, changed)
}
