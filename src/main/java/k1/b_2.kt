package k1

import androidx.sqlite.db.SupportSQLiteDatabase

/** A SupportSQLiteDatabase whose execSQL is written r. */
open class b_2(database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    fun r(sql: String) = execSQL(sql)
}
