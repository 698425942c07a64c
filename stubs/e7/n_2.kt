// Stand-in for Compose's Android canvas wrapper: f gives the canvas it draws on.
package e7

class n_2(private val canvas: d1.Canvas) {
    fun f(): d1.Canvas = canvas
}
