package app.db.sqlite;

import al.o_2;

public interface Connection extends AutoCloseable {

    Statement prepare(String query);

    /**
     * The default always throws, so any caller relying on it needs an overriding implementation.
     */
    default boolean inTransaction() {
        throw new o_2(this + " does not implement inTransaction().");
    }
}
