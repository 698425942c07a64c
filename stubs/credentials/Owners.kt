// Stand-ins for androidx.credentials' create-passkey controller under the readable name DispatchLambda uses (the shrunk I2.e_2), and its callback runnable, the first commit's app.tasks.DispatchRunnable.
package credentials

typealias ProviderOwner = I2.e_2

typealias DispatchRunnable = app.tasks.DispatchRunnable
