// Stand-in for androidx.credentials' conditional create request, with its callback f.
package J2

class d_2 {
    /** The request's callback. */
    lateinit var f: A2.k_2
}
