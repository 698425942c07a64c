// Stand-in for Play services' base Handler on a looper.
package handlers

import android.os.Looper

open class BaseHandler(looper: Looper, what: Int) : android.os.Handler(looper)
