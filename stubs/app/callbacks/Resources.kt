// Stand-ins for a Compose holder of a closable resource (its state) and the resource it closes.
package app.callbacks

fun interface ClosableResource {
    fun close()
}

class ComposeHolder(@JvmField val resource: runtime.ContentResolverSource)
