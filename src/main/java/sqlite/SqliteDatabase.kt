package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** SupportSQLiteDatabase under the name ShakerDatabase_Impl uses. */
class SqliteDatabase(database: SupportSQLiteDatabase) : k1.b_2(database)
