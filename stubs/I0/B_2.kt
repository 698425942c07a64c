// Stand-ins for Material3's DatePicker list state, its transition and animator, only passed along here.
package I0

class B_2

class F_2

class A_2
