// Stand-ins for Compose UI's ContentScale under the readable names the code uses: the one interface layout.ContentScale, and its None.
package measure

typealias ContentScale = layout.ContentScale

object ContentScales {
    @JvmField val None: ContentScale = object : ContentScale {}
}
