// Stand-in for Compose UI's PointerInputScope, only passed along here.
package o1

interface v_2
