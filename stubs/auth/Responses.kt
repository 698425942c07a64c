// Stand-ins for Play services' passkey-creation response (its pending intent or error) and BeginSignInResult (the shrunk c7.f_2).
package auth

import android.app.PendingIntent

class CreationResponse(val pendingIntent: PendingIntent?, val errorInfo: ErrorInfo?) {
    class ErrorInfo(val code: Int, val message: String?)
}

typealias SignInResponse = c7.f_2
