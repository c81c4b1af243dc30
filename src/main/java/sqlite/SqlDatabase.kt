package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** A database: its attached databases, its integrity and its file path. */
class SqlDatabase(private val database: SupportSQLiteDatabase) {
    fun readAttachedDbs(): List<android.util.Pair<String, String>>? = database.attachedDbs

    fun checkIntegrity(): Boolean = database.isDatabaseIntegrityOk

    fun readPath(): String? = database.path
}
