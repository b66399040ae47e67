/*
 * Supplies an SQLiteConnection to callers on each getConnection call.
 */
package db.pool;

import androidx.sqlite.SQLiteConnection;

public interface ConnectionProvider {
   SQLiteConnection getConnection();
}
