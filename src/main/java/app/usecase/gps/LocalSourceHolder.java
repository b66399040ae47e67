/*
 * Holds one AuthApi reference, fixed at construction, in the public source field.
 */
package app.usecase.gps;

import app.auth.AuthApi;

public final class LocalSourceHolder {
    public final AuthApi source;

    public LocalSourceHolder(AuthApi authApi) {
        this.source = authApi;
    }
}
