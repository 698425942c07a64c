// Stand-in for the Flutter engine's ActivityPluginBinding.
package binding

interface ActivityBinding
