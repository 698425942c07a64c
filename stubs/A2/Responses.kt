// Stand-ins for androidx.credentials' CreateCredentialResponse (f_2) and a provider's response (c_2), only passed along.
package A2

class f_2

class c_2
