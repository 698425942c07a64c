// Stand-in for a Compose gesture handle under the name the launcher of two gesture coroutines uses: the one class F0.h0_2.
package analysis

typealias AnalysisHandle = F0.h0_2
