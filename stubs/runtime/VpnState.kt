// Stand-in for Compose's Recomposer.State under the readable name the code uses: the one class K0.D0_2.
package runtime

typealias VpnState = K0.D0_2
