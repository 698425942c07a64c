// Stand-in for a Material time-picker view whose posted call j redraws it.
package com.google.android.material.timepicker

class e_2(context: android.content.Context) : android.view.View(context) {
    fun j() = invalidate()
}
