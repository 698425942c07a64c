// Stand-in for a value a Compose state holds (an item, a header, a counter): the value it was given.
package items

data class Item(@JvmField val value: Any?)
