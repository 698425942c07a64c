// Stand-ins for Compose foundation's context-menu provider and its composition local.
package menu

/** Shows context menus; keeps the anchors it was asked to show. */
class MenuProvider {
    val shown = ArrayList<Any>()
}

object MenuLocals {
    @JvmField
    val provider = Any()
}
