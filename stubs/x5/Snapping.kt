// Stand-ins for Compose foundation's snap layout info provider of a lazy list (e_2) and its merged wrapper (l), only passed along here.
package x5

class e_2(@JvmField val state: m0.w_2, @JvmField val position: h0.m_2, @JvmField val kind: Int)

class l(@JvmField val provider: e_2, @JvmField val kind: Int)
