// Stand-in for a Compose gesture state holding its Animatable.
package app.gesture

import app.anchors.FloatAnimatable

class GestureAnimationHolder(val animatable: FloatAnimatable)
