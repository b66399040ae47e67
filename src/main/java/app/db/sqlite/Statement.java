/*
 * Per-statement database API whose one concrete behavior is getBoolean, built on getLong.
 */
package app.db.sqlite;

public interface Statement extends AutoCloseable {

    boolean step();

    int getColumnCount();

    String getColumnName(int columnIndex);

    boolean isNull(int columnIndex);

    long getLong(int columnIndex);

    String getText(int columnIndex);

    void reset();

    /**
     * Reads column 0 only: a stored 0 gives false, while 1 or -1 both give true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }
}
