// Stand-ins for datatransport's Event (payload, priority, product data) and its Priority.
package logevents

enum class Priority { DEFAULT }

class LogEvent(@JvmField val payload: Any?, @JvmField val priority: Priority, @JvmField val productData: Any?)
