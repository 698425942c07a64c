// Stand-in for Material3's DatePicker state: the displayed month.
package m0

class w_2(@JvmField var displayedMonth: Long)
