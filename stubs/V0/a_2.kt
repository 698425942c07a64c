// Stand-in for Compose runtime's stack-trace frame: source info and group key a.
package V0

class a_2(@JvmField val sourceInfo: Any?, @JvmField val a: Int?)
