// Stand-ins for Coil's AsyncImagePainter and its Success / Error states under other names the code uses: the classes of package app.image.
package app.image.painter

typealias ImageRequestPainter = app.image.AsyncImagePainter
typealias PainterSuccess = app.image.SuccessState
typealias PainterError = app.image.ErrorState
