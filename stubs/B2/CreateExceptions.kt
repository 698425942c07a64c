// Stand-ins for androidx.credentials' create-credential exceptions: the base, cancelled, a coded configuration failure and unknown; and the get-credential unknown failure.
package B2

import app.errors.TypedException

abstract class e_2(type: String, message: String?) : TypedException(type, message)

class c_2(message: String?) : e_2("CANCELLED", message)

class d_2(message: String?, @JvmField val code: Int) : e_2("CONFIGURATION", message)

class f_2(message: String?) : e_2("UNKNOWN", message)

class h_2(message: String?, mask: Int) : i_2(message)
