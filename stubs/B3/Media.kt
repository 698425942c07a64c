// Stand-ins for a Media3 seek-map receiver (Y: B takes the seek map) and MediaPeriodId (D_2), only passed along.
package B3

fun interface Y {
    fun B(seekMap: I3.A_2)
}

class D_2
