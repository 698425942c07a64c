// Stand-ins for Compose runtime's saveable-state registry (g_2) and its state holder (d_2), only passed along here.
package T0

class g_2

class d_2
