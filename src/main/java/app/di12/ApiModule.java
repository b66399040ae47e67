package app.di12;

import app.network.NewAuthApis;

import dagger.internal.Preconditions;

import api.UserApi;

import app.network.SafeApiCall;
import app.api.ApiService;

public final class ApiModule {
    /**
     * AuthRepositoryModule builds the ApiService from the three injected dependencies, and Preconditions.f
     * is applied before returning.
     */
    public static ApiService provideApiService(UserApi mainApi, NewAuthApis newAuthApis, SafeApiCall safeApiCall) {
        ApiService provideAuthRepository = AuthRepositoryModule.INSTANCE.provideAuthRepository(mainApi, newAuthApis, safeApiCall);
        Preconditions.checkNotNullFromProvides(provideAuthRepository);
        return provideAuthRepository;
    }
}
