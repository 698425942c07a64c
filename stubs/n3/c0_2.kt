// Stand-in for Media3's VideoSize, only passed along here.
package n3

class c0_2
