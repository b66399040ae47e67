package app.di12;

import app.network.NewAuthApis;

import app.di2.h_2;

import api.UserApi;

import app.network.SafeApiCall;
import app.api.ApiService;

public final class ApiModule implements pk.d_2 {
    /**
     * AuthRepositoryModule builds the ApiService from the three injected dependencies, and h_2.f
     * is applied before returning.
     */
    public static ApiService provideApiService(UserApi mainApi, NewAuthApis newAuthApis, SafeApiCall safeApiCall) {
        ApiService provideAuthRepository = AuthRepositoryModule.INSTANCE.provideAuthRepository(mainApi, newAuthApis, safeApiCall);
        h_2.f(provideAuthRepository);
        return provideAuthRepository;
    }
}
