// Stand-in for the message type queued to a coroutine runner.
package app.queue

class QueuedItem
