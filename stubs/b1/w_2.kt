// Stand-in for a Compose pointer-input value, only passed along here.
package b1

interface w_2
