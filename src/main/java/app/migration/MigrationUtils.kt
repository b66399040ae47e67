package app.migration

import androidx.sqlite.SQLiteConnection
import androidx.room.driver.SupportSQLiteConnection

/**
 * Helper functions for database migrations.
 */
object MigrationUtils {

    /**
     * Throws a [NotImplementedError] that tells which `migrate` overload has to be overridden for the given
     * [connection]: the SupportSQLiteDatabase one for a [SupportSqliteConnection], the SQLiteConnection one otherwise.
     */
    fun requireMigrationOverride(connection: SQLiteConnection): Nothing {
        // Both branches throw, so the Nothing return type holds and a call can stand wherever a
        // value is expected.
        if (connection is SupportSQLiteConnection) {
            throw NotImplementedError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) " +
                    "requires overriding the migrate(SupportSQLiteDatabase) function."
            )
        } else {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the " +
                    "migrate(SQLiteConnection) function."
            )
        }
    }
}
