// Stand-in for androidx.credentials' conditional create request, only passed along here.
package J2

class d_2
