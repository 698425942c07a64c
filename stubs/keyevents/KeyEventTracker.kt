// Stand-in for Flutter's per-event callback state: the handlers still to reply, whether one handled the event, the event and the keyboard manager to tell if none did.
package keyevents

class KeyEventTracker(@JvmField val dispatcher: Any, @JvmField val keyEvent: Any?, @JvmField var pendingCount: Int) {
    @JvmField var handled = false
}
