// Stand-in for a draggable's state as its gesture loop sees it: where it was pressed.
package draggable

class SuspendResource : pointer.PressTarget()
