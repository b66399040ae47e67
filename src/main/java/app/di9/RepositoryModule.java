/*
 * Dagger provider for the Retrofit that NetworkModule.provideRetrofitDuplicate builds over the
 * given OkHttpClient; a null result is rejected, not returned.
 */
package app.di9;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class RepositoryModule {
    public static Retrofit provideRepository(NetworkModule networkModule, OkHttpClient okHttpClient) {
        Retrofit provideRetrofitDuplicate = networkModule.provideRetrofitDuplicate(okHttpClient);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideRetrofitDuplicate);
        return provideRetrofitDuplicate;
    }
}
