// Stand-in for Coil's ImageRequest, only passed along here.
package N5

class k_2
