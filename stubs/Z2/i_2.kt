// Stand-in for a merged Flutter call handler: kind 25 is the platform-views channel's, and with no platform-views handler in the app it leaves Dart's calls unanswered, as the engine's does.
package Z2

class i_2(private val holder: app.core.MultiTypeHolder, private val kind: Int) : ra.p_2.Handler {
    override fun onMethodCall(call: ra.m_2, result: V9.h_2) {}
}
