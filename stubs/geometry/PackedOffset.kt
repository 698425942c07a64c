// Stand-in for Compose's Offset as its callers read it: the packed value.
package geometry

class PackedOffset(@JvmField val packedValue: Long)
