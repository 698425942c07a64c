// Stand-in for the text-input host's lambda a session scope keeps (kind 22), only passed along.
package handlers

class HostLambda(@JvmField val host: platform.TextInputHost, @JvmField val kind: Int)
