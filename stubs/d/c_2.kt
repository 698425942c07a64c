// Stand-in for an unidentified runnable posted to a handler: it runs its block.
package d

class c_2(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
