/*
 * Holds one AuthApi reference, fixed at construction, in the public source field.
 */
package app.usecase.gps;

import app.auth.AuthApi;

public final class RemoteSourceHolder {
    public final AuthApi source;

    public RemoteSourceHolder(AuthApi authApi) {
        this.source = authApi;
    }
}
