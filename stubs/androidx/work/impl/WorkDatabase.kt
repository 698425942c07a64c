// Stand-ins for WorkManager's Room database over a platform SQLite database: b is Room's suspending-transaction check (the stand-in has none), m runs a query.
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase

abstract class WorkDatabase(@JvmField val db: SQLiteDatabase) {
    fun b() {}

    fun m(query: J4.m_2) = query.run(db)
}

class WorkDatabase_Impl(db: SQLiteDatabase) : WorkDatabase(db)
