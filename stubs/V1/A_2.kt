// Stand-in for Compose UI's DialogWindowProvider: the window a dialog's view draws in.
package V1

interface A_2 {
    fun getWindow_2(): android.view.Window
}
