// Stand-in for Media3's FlagSet: the flags it was built from.
package flags

import android.util.SparseBooleanArray

class FlagGroup(@JvmField val flags: SparseBooleanArray)
