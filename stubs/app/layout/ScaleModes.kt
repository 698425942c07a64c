// Stand-in for Compose UI's ContentScale under another name the code uses: the one interface layout.ContentScale.
package app.layout

typealias ScaleModes = layout.ContentScale
