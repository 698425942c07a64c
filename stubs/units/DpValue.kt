// Stand-in for Compose's Dp.
package units

class DpValue(@JvmField val value: Float)
