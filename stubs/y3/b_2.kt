// Stand-in for Media3's AudioSink.Listener, only implemented here.
package y3

interface b_2
