// Stand-in for a merged Compose cancellation handler: kind 13 drops the owner's active text-input session.
package D4

class a_2(@JvmField val scope: Any?, @JvmField val owner: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (owner as v1.O_2).Y.b.set(null)
    }
}
