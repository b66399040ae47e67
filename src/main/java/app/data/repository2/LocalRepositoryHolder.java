/*
 * Holds one Connection, given at construction and exposed as the final localDataSource field.
 */
package app.data.repository2;

import app.auth.Connection;

public final class LocalRepositoryHolder {

    public final Connection localDataSource;

    public LocalRepositoryHolder(Connection connection) {
        this.localDataSource = connection;
    }
}
