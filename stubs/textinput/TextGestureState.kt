// Stand-in for Compose foundation's text field gesture state: where it was pressed.
package textinput

class TextGestureState : pointer.PressTarget()
