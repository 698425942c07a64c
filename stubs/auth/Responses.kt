// Stand-ins for Play services' passkey-creation response (its pending intent or error) BeginSignInResult (the shrunk c7.f_2), and Compose's pointer-input scope under a misleading name (AuthResponse, the one class o1.v_2).
package auth

import android.app.PendingIntent

class CreationResponse(val pendingIntent: PendingIntent?, val errorInfo: ErrorInfo?) {
    class ErrorInfo(val code: Int, val message: String?)
}

typealias SignInResponse = c7.f_2

/** Compose's pointer-input scope under the name the launcher of two gesture coroutines uses. */
typealias AuthResponse = o1.v_2
