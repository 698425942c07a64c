// Stand-in for Compose foundation's bring-into-view responder, which keeps each request it is given (a).
package r0

class f_2 {
    @JvmField val a = ArrayList<Any?>()
}
