// Stand-in for the Flutter engine's activity binding: the activity-result listeners plugins add.
package engine

class EngineActivityBinding {
    val resultListeners = LinkedHashSet<plugin.ConnectionListener>()
}
