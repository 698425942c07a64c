// Stand-in for Media3's SeekMap, only passed along here.
package I3

class A_2
