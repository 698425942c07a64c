// Stand-in for Compose foundation's selection Handle: c the cursor, d the selection start, b its end.
package u0

enum class E_2 { b, c, d }
