/*
 * Opens Connections by path; isWalEnabled reports false unless an implementation overrides it.
 */
package app.db.sqlite;

public interface ConnectionFactory {

    Connection open(String path);

    default boolean isWalEnabled() {
        return false;
    }
}
