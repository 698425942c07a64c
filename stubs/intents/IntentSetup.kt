// Stand-in for androidx.credentials' hidden-activity intent helper under the readable name DispatchLambda uses (the shrunk G2.d_2).
package intents

typealias IntentSetup = G2.d_2
