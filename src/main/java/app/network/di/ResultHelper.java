/*
 * Provider step that obtains the auth API from the module.
 */
package app.network.di;

import app.network.NewAuthApis;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;


// Modülden API'yi alır ve null olmadığını doğrular.
public final class ResultHelper {
    public static NewAuthApis resolveAndCheck(ApiServiceModule module, Retrofit retrofit) {
        NewAuthApis api = module.provideApiService(retrofit);
        // A null from the module throws here, so callers never receive null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
