// Stand-ins for WorkManager's Processor (e_2: stopWork stops a work and keeps the reason) and a work's generational id (j_2).
package p5

class e_2 {
    @JvmField val stopped = LinkedHashMap<j_2, Int>()

    fun stopWork(id: j_2, reason: Int) {
        stopped[id] = reason
    }
}

data class j_2(@JvmField val id: String, @JvmField val generation: Int)
