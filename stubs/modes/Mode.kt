// Stand-in for Compose UI's text-input mode.
package modes

enum class Mode { NONE }
