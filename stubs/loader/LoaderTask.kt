// Stand-in for the Flutter loader's initialization task: the host whose engine bridge it prepares.
package loader

class LoaderTask(@JvmField val host: bridge.JniHost)
