// Stand-in for Navigation's NavBackStackEntry, only passed along here.
package t4

class i_2
