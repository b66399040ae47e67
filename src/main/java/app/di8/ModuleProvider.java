/*
 * Asks the module to build the authentication service from the Retrofit instance, then passes it
 * through checkNotNull before returning it.
 */
package app.di8;

import driver.api.DriverApiService;
import app.di2.BuilderPreconditions;
import retrofit2.Retrofit;

public final class ModuleProvider {
    public static DriverApiService provideComponent(ApiModule module, Retrofit retrofit) {
        DriverApiService saveCommentsDataCache = module.provideAuthService(retrofit);
        BuilderPreconditions.checkNotNull(saveCommentsDataCache);
        return saveCommentsDataCache;
    }
}
