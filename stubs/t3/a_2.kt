// Stand-in for Media3's audio track, only named here.
package t3

class a_2
