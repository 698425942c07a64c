// Stand-in for the scope a draggable's drag-start handler runs in; it is only passed along.
package g0

class c0_2
