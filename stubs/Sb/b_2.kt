// Stand-in for okio's Okio facade under its shrunk name: c buffers a source with the served okio.
package Sb

import okio.buffer

object b_2 {
    @JvmStatic fun c(source: okio.Source): okio.BufferedSource = source.buffer()
}
