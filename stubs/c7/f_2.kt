// Stand-in for Play services' BeginSignInResult, holding the pending intent of the sign-in UI.
package c7

class f_2(@JvmField val X: android.app.PendingIntent) {
    val pendingIntent get() = X
}
