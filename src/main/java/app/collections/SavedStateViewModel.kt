/*
 * Holds the handle passed at construction as a read-only property.
 */
package app.collections

import androidx.lifecycle.T_2
import androidx.lifecycle.d0_2

class SavedStateViewModel(val handle: T_2): d0_2()
