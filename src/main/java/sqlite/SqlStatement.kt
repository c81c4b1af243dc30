package sqlite

/** A compiled SQL statement. */
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
