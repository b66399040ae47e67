/*
 * Declares a connection contract: read its ConnectionState or connected flag, and connect or
 * disconnect.
 */
package app.auth;

import state.ConnectionState;

public interface Connection {
    ConnectionState getState();

    boolean isConnected();

    void connect();

    void disconnect();
}
