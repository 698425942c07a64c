// Stand-in for a Compose callback, only passed along here.
package B0

class c_2
