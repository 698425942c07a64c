// Stand-in for a library holder that a flow collector keeps the latest value in.
package t2

class a_2 {
    @JvmField var value: Any? = null
}
