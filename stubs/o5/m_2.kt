// Stand-in for WorkManager's ListenableWorker.Result.Retry, only passed along.
package o5

class m_2
