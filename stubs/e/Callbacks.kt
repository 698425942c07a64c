// Stand-ins for the two callback types registered with f.b_2, only passed along here.
package e

interface f_2

interface h_2
