/*
 * Dagger provider that gets the OkHttp Interceptor from NetworkModule.provideInterceptor, given
 * the fetch use case. checkNotNullFromProvides rejects a null result instead of returning it.
 */
package app.di9;

import usecase.FetchUserMainInfoUseCase;

import okhttp3.Interceptor;

public final class ClientModule {
    /**
     * Supplies the Interceptor binding from NetworkModule.provideInterceptor, passing it through dagger.internal.Preconditions.f.
     */
    public static Interceptor provideClient(NetworkModule networkModule, FetchUserMainInfoUseCase fetchUserMainInfoUseCase) {
        Interceptor provideInterceptor = networkModule.provideInterceptor(fetchUserMainInfoUseCase);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideInterceptor);
        return provideInterceptor;
    }
}
