// Stand-in for androidx.credentials' merged callback runnable under its shrunk name, which Java callers construct: the first commit's app.tasks.DispatchRunnable runs it.
package B3

class J_2(target: Any?, argument: Any?, kind: Int) : Runnable by app.tasks.DispatchRunnable(target, argument, kind)
