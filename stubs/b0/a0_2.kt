// Stand-in for Compose animation's exponential decay spec, only passed along here.
package b0

class a0_2
