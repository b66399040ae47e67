/*
 * Declares a SQLite open helper for the androidx SupportSQLiteOpenHelper and Room
 * DelegatingOpenHelper interfaces whose getDelegate returns null, leaving no wrapped helper to
 * unwrap; its close takes no lock.
 */
package database2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UnimplementedDatabase implements SupportSQLiteOpenHelper, androidx.room.DelegatingOpenHelper {
    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
