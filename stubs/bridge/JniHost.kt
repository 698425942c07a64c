// Stand-in for the Flutter loader's holder of the engine's JNI bridge.
package bridge

class JniHost(@JvmField val jni: io.flutter.embedding.engine.FlutterJNI)
