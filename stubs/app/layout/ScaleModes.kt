// Stand-in for Compose UI's ContentScale and its Fit / Inside instances.
package app.layout

interface ScaleModes {
    companion object {
        val fit: ScaleModes = object : ScaleModes {}
        val inside: ScaleModes = object : ScaleModes {}
    }
}
