// Stand-ins for androidx.credentials' create-passkey controller and callback runnable under the readable names DispatchLambda uses (the shrunk I2.e_2 and B3.J_2).
package credentials

typealias ProviderOwner = I2.e_2

typealias DispatchRunnable = B3.J_2
