// Stand-in for the Flutter engine's JNI bridge (an outside program): counts the prefetches of the default font manager it is asked for.
package io.flutter.embedding.engine

class FlutterJNI {
    @JvmField var fontManagerPrefetches = 0

    fun prefetchDefaultFontManager() {
        fontManagerPrefetches++
    }
}
