package app.di9;

import usecase.FetchUserMainInfoUseCase;

import xm.v_2;

public final class ClientModule implements pk.d_2 {
    /**
     * Supplies the v_2 binding from NetworkModule.provideInterceptor, passing it through be.h_2.f.
     */
    public static v_2 provideClient(NetworkModule networkModule, FetchUserMainInfoUseCase fetchUserMainInfoUseCase) {
        v_2 provideInterceptor = networkModule.provideInterceptor(fetchUserMainInfoUseCase);
        be.h_2.f(provideInterceptor);
        return provideInterceptor;
    }
}
