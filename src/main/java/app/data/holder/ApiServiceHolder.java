/*
 * Holds a single ApiService reference, fixed at construction and exposed as a final field.
 */
package app.data.holder;

import app.api.ApiService;

public final class ApiServiceHolder {

    public final ApiService service;

    public ApiServiceHolder(final ApiService service) {
        this.service = service;
    }
}
