// Stand-in for Compose's LayoutCoordinates, only passed along here.
package u1

interface k0_2
