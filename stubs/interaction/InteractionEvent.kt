// Stand-in for Compose foundation's press interaction, with whether it was cancelled.
package interaction

class InteractionEvent {
    @Volatile
    var cancelled = false
}
