// Stand-ins for Compose text's selection value (k0.w0_2) and the change from one value to the next (k0.C_2).
package k0

interface w0_2

class C_2(@JvmField val previous: w0_2, @JvmField val current: w0_2)
