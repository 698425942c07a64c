// Stand-in for androidx.credentials' GetCredentialResponse, only passed along here.
package A2

class u_2
