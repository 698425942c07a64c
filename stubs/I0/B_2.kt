// Stand-in for Material3's DatePicker list state, only passed along here.
package I0

class B_2
