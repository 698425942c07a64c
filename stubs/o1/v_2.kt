// Stand-ins for Compose UI's PointerInputScope (only passed along), the motion-event listeners of a pointer filter (x_2.X) and a node awaiting a continuation (D_2.Z).
package o1

interface v_2

class x_2(@JvmField val X: (android.view.MotionEvent) -> Any?)

class D_2(@JvmField var Z: kb.h_2?)
