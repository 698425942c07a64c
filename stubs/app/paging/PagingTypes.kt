// Stand-ins for androidx.paging's LoadType (y_2), the error load state (s_2, LoadStateError), a load-state page event (E_2), and the snapshot and scope under their other names (Y, A0_2).
package app.paging

enum class y_2 { REFRESH, PREPEND, APPEND }

internal typealias s_2 = LoadStateError

data class E_2(val source: Any?, val mediator: Any?)

typealias Y = z4.Y

typealias A0_2 = z4.A0_2
