/*
 * Wraps one ApiService in a final public field that only the constructor sets.
 */
package app.data.holder;

import app.api.ApiService;

public final class ApiClientHolder {

    public final ApiService service;

    public ApiClientHolder(final ApiService service) {
        this.service = service;
    }

}
