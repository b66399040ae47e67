package database2;

import sqlite.Database;
import sqlite.OpenHelper;

/**
 * Implements both OpenHelper and c_2. Here, a() yields null.
 */
public final class UnimplementedDatabase implements OpenHelper, androidx.room.c_2 {
    @Override
    public final OpenHelper a() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final Database getWritableDatabase() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final Database getReadableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
