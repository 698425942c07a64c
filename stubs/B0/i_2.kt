// Stand-in for Compose's merged dispose-result class, keeping the handler it was made for and its kind.
package B0

class i_2(@JvmField val handler: Any?, @JvmField val kind: Int)
