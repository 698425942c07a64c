// Stand-in for Room's RoomSQLiteQuery: c makes one for its argument count and SQL, G binds null, h a string, f releases it.
package J4

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase

class m_2(private val sql: String, count: Int) {
    private val args = arrayOfNulls<String>(count)

    fun G(index: Int) {
        args[index - 1] = null
    }

    fun h(index: Int, value: String) {
        args[index - 1] = value
    }

    /** The stand-in keeps no pool of queries to give this one back to. */
    fun f() {}

    fun run(db: SQLiteDatabase) = db.rawQueryWithFactory({ _, driver, table, query ->
        args.forEachIndexed { i, value -> if (value == null) query.bindNull(i + 1) else query.bindString(i + 1, value) }
        SQLiteCursor(driver, table, query)
    }, sql, null, "")

    companion object {
        @JvmStatic
        fun c(count: Int, sql: String) = m_2(sql, count)
    }
}
