// Stand-in for Media3's AudioSink, only named here.
package x3

class c_2
