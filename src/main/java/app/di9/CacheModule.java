package app.di9;

import android.content.Context;

import app.api.ApiService;

import usecase.UpdateUserMainInfoUseCase;

import xm.c_2;

public final class CacheModule implements pk.d_2 {
    /**
     * Supplies the c_2 binding from NetworkModule.provideAuthenticator, passing the result through
     * be.h_2.f before returning it.
     */
    public static c_2 provideCache(NetworkModule networkModule, UpdateUserMainInfoUseCase updateUserMainInfoUseCase, yk.a_2<ApiService> apiService, Context context) {
        c_2 provideAuthenticator = networkModule.provideAuthenticator(updateUserMainInfoUseCase, apiService, context);
        be.h_2.f(provideAuthenticator);
        return provideAuthenticator;
    }
}
