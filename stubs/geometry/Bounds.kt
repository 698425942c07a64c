// Stand-ins for Compose's Rect (the one class c1.c_2) and Offset (PackedOffset) under the readable names the code uses.
package geometry

typealias Bounds = c1.c_2

typealias PointerOffset = PackedOffset
