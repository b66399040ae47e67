package app.di9;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DatabaseModule {
    /**
     * Supplies the OkHttpClient binding from NetworkModule.provideOkHttpClient using the given interceptor
     * and authenticator, checked through dagger.internal.Preconditions.f.
     */
    public static OkHttpClient provideDatabase(NetworkModule networkModule, Context context, Interceptor authInterceptor, Authenticator tokenAuthenticator) {
        OkHttpClient provideOkHttpClient = networkModule.provideOkHttpClient(context, authInterceptor, tokenAuthenticator);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideOkHttpClient);
        return provideOkHttpClient;
    }
}
