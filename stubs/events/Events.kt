// Stand-ins for the events the trackers, dispatchers and deliverers hand on.
package events

class PendingEvent

class QueuedEvent
