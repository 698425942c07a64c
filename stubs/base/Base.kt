// Stand-ins for ML Kit's calendar date-time (raw value, UTC flag) and CameraX's Camera2ImplConfig under the readable name the config builder uses.
package base

class TimeValue(val raw: String?, val utc: Boolean)

typealias ConfigHandle = v.a_2
