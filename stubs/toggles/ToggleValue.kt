// Stand-in for a two-way toggle value: a primary and a secondary, and which one is in use.
package toggles

class ToggleValue(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val useSecondary: Boolean)
