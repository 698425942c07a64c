// Stand-in for a selection drag's session: the positions it went through.
package session

class DragSession {
    @JvmField val positions = ArrayList<Long>()
}
