/*
 * Declares a SQLite open helper for both the androidx SupportSQLiteOpenHelper contract and Room's
 * DelegatingOpenHelper, with getDelegate reporting no wrapped helper. Unlike
 * UnimplementedDatabase, close is synchronized on the instance, so concurrent closes run one at a
 * time.
 */
package database2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SynchronizedDatabase implements SupportSQLiteOpenHelper, androidx.room.DelegatingOpenHelper {
    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final synchronized void close() {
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

    public SynchronizedDatabase() {
        throw null;
    }
}
