// Stand-in for Navigation's NavGraph: its nodes, a sparse array by id.
package app.tasks2

class ItemHolder {
    @JvmField val items = Z.T_2()
}
