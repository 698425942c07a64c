// Stand-in for Compose's view-to-window matrix calculation (e0_2, f fills it).
package v1

interface e0_2 {
    fun f(view: android.view.View, arrf: FloatArray)
}
