// Stand-ins for DataStore's SimpleActor (QueueWorker: its scope, message handler, queue and pending count) and a merged callback class holding one captured value.
package app.util

class QueueWorker(@JvmField val scope: Any?, @JvmField val handler: Any?, @JvmField val channel: Any?, @JvmField val pending: Any?)

class SwitchingCallback(@JvmField val captured: Any?, @JvmField val kind: Int)
