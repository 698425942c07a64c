// Stand-in for Compose foundation's lazy-layout interval: item content, key function and item count.
package q0

class m_2(@JvmField val content: Za.g_2, @JvmField val key: (Any?) -> Any?, @JvmField val count: Int)
