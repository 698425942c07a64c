// Stand-in for OkHttp's JVM utilities: whether assertions are on (a).
package Eb

object b_2 {
    @JvmField val a = b_2::class.java.desiredAssertionStatus()
}
