// Stand-in for Compose foundation's text selection manager, only passed along here.
package F0

class h0_2
