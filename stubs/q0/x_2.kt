// Stand-in for a Compose foundation gesture state, only passed along here.
package q0

class x_2
