/*
 * Bundles an ApiService with an UpdateUserMainInfoUseCase; both are final and set once, and the
 * use case is exposed under the field name cache.
 */
package app.data.holder;

import app.api.ApiService;
import usecase.UpdateUserMainInfoUseCase;
public final class ApiStoreHolder {

    public final ApiService service;
    public final UpdateUserMainInfoUseCase cache;

    public ApiStoreHolder(final ApiService service, final UpdateUserMainInfoUseCase cache) {
        this.service = service;
        this.cache = cache;
    }
}
