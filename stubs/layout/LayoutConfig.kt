// Stand-in for Compose's flow-layout measure policy: its main axis.
package layout

class LayoutConfig(val axis: gestures.Axis)
