// Stand-ins for a provided value (X_2) and its wrapper (Q_2), only passed along here.
package z9

class X_2

class Q_2(@JvmField val value: X_2)
