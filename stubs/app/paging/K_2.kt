// Stand-in for androidx.paging's PageFetcher as its flow uses it: the refresh event bus (c, whose flow is b).
package app.paging

class K_2(@JvmField val c: EventBus) {
    class EventBus(@JvmField val b: Any?)
}
