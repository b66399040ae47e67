/*
 * Dagger provider for the OkHttp Authenticator, built by NetworkModule from the update use case, a
 * Context and a dagger.Lazy ApiService, whose creation waits until something calls get. A null
 * from the module fails checkNotNullFromProvides instead of being returned.
 */
package app.di9;

import android.content.Context;

import app.api.ApiService;

import usecase.UpdateUserMainInfoUseCase;

import okhttp3.Authenticator;

public final class CacheModule {
    /**
     * Supplies the Authenticator binding from NetworkModule.provideAuthenticator, passing the result through
     * dagger.internal.Preconditions.f before returning it.
     */
    public static Authenticator provideCache(NetworkModule networkModule, UpdateUserMainInfoUseCase updateUserMainInfoUseCase, dagger.Lazy<ApiService> apiService, Context context) {
        Authenticator provideAuthenticator = networkModule.provideAuthenticator(updateUserMainInfoUseCase, apiService, context);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideAuthenticator);
        return provideAuthenticator;
    }
}
