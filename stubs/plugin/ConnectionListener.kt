// Stand-in for the Flutter engine's ActivityResultListener, only passed along here.
package plugin

interface ConnectionListener
