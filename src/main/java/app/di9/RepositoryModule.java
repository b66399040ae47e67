package app.di9;

import on.k0_2;

import xm.y_2;

public final class RepositoryModule implements pk.d_2 {
    /**
     * Builds with provideRetrofitDuplicate. ServiceModule uses provideRetrofit for the same
     * client.
     */
    public static k0_2 provideRepository(NetworkModule networkModule, y_2 okHttpClient) {
        k0_2 provideRetrofitDuplicate = networkModule.provideRetrofitDuplicate(okHttpClient);
        be.h_2.f(provideRetrofitDuplicate);
        return provideRetrofitDuplicate;
    }
}
