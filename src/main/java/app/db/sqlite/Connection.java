/*
 * Connection contract: prepare yields Statements, close comes from AutoCloseable, and
 * inTransaction throws NotImplementedError unless overridden.
 */
package app.db.sqlite;

import kotlin.NotImplementedError;

public interface Connection extends AutoCloseable {

    Statement prepare(String query);

    default boolean inTransaction() {
        throw new NotImplementedError(this + " does not implement inTransaction().");
    }
}
