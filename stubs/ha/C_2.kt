// Stand-in for Flutter's MotionEventTracker.MotionEventId: a is the event's timestamp id.
package ha

class C_2(@JvmField val a: Long)
