// Stand-ins for Compose UI's pointer-interop dispatch state and the node holding the MotionEvent handler.
package pointer

import android.view.MotionEvent

enum class PointerDispatch { Dispatching, NotDispatching }

class TouchNode(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)
