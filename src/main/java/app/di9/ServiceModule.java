package app.di9;

import on.k0_2;

import xm.y_2;

public final class ServiceModule implements pk.d_2 {
    /**
     * Builds with provideRetrofit. RepositoryModule builds from the same client with
     * provideRetrofitDuplicate.
     */
    public static k0_2 provideService(NetworkModule networkModule, y_2 okHttpClient) {
        k0_2 provideRetrofit = networkModule.provideRetrofit(okHttpClient);
        be.h_2.f(provideRetrofit);
        return provideRetrofit;
    }
}
