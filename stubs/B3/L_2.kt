// Stand-in for Media3's AudioSink.AudioTrackConfig, only passed along here.
package B3

class L_2
