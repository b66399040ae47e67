/*
 * Dagger provider returning NetworkModule.provideRetrofit's Retrofit for the given OkHttpClient,
 * rejecting a null result through checkNotNullFromProvides.
 */
package app.di9;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class ServiceModule {
    public static Retrofit provideService(NetworkModule networkModule, OkHttpClient okHttpClient) {
        Retrofit provideRetrofit = networkModule.provideRetrofit(okHttpClient);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideRetrofit);
        return provideRetrofit;
    }
}
