package events

/** The event of a service connection being made. */
class ConnectedEvent
