// Stand-in for Navigation's NavDestination: its id a and its parent graph (token).
package app.auth

class AuthResponse(@JvmField val a: Int) {
    @JvmField var token: Any? = null
}
