/*
 * Statement whose every method, close included, throws a NullPointerException, because throwing a
 * null reference raises one in Java. No row can be stepped or read through it, so any caller gets
 * that exception on its first call.
 */
package sqlite.schema;

import app.db.sqlite.Statement;

public final class StubCursor implements Statement {

    @Override
    public final boolean step() {
        throw null;
    }

    @Override
    public final boolean getBoolean() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final int getColumnCount() {
        throw null;
    }

    @Override
    public final String getColumnName(int index) {
        throw null;
    }

    @Override
    public final long getLong(int index) {
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        throw null;
    }

    @Override
    public final String getText(int index) {
        throw null;
    }

    @Override
    public final void reset() {
        throw null;
    }
}
