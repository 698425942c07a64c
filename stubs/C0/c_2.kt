// Stand-in for a Compose foundation feature flag (a: stylus handwriting), off unless set.
package C0

object c_2 {
    @JvmField var a = false
}
