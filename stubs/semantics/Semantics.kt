// Stand-ins for Compose UI's semantics receiver (the properties set on it) and the contentDescription setter.
package semantics

class SemanticsReceiver {
    @JvmField val props = HashMap<String, Any?>()
}

object SemanticsProps {
    @JvmStatic fun setDescription(description: String, receiver: SemanticsReceiver) {
        receiver.props["ContentDescription"] = listOf(description)
    }
}
