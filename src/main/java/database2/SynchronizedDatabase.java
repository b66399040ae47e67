package database2;

import sqlite.Database;
import sqlite.OpenHelper;

public final class SynchronizedDatabase implements OpenHelper, androidx.room.c_2 {
    @Override
    public final OpenHelper a() {
        return null;
    }

    /**
     * Only close() takes the instance lock. The other members are not synchronized.
     */
    @Override
    public final synchronized void close() {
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

    public SynchronizedDatabase() {
        throw null;
    }
}
