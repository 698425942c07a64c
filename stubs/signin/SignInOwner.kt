// Stand-in for androidx.credentials' BeginSignIn controller under the readable name DispatchLambda uses (the shrunk H2.c_2).
package signin

typealias SignInOwner = H2.c_2
