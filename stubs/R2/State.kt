// Stand-ins for DataStore's State classes, with the version in a: Data (e_2), Final (X_2), UnInitialized (i0_2) and two others.
package R2

sealed class h0_2(@JvmField val a: Int)

class e_2(@JvmField val b: Any?, version: Int) : h0_2(version)

class X_2(@JvmField val b: Throwable) : h0_2(Int.MAX_VALUE)

class J_2(version: Int) : h0_2(version)

class W_2(version: Int) : h0_2(version)

object i0_2 : h0_2(-1)
