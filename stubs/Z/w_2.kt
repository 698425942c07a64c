// Stand-in for androidx.collection's MutableIntObjectMap, only passed along here.
package Z

class w_2
