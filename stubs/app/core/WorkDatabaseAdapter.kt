// Stand-in for Room's insertion adapter of WorkManager's dependency table, only kept by MultiTypeHolder.
package app.core

class WorkDatabaseAdapter(@JvmField val database: androidx.work.impl.WorkDatabase, @JvmField val kind: Int)
