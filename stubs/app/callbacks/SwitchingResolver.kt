// Stand-in for Coil's SizeResolver as implemented by a multi-case callback.
package app.callbacks

class SwitchingResolver(val target: Any?, val kind: Int)
