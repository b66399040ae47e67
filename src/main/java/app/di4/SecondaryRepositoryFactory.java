package app.di4;

import app.api.LocalSettings;

import app.auth.AuthApi;

import app.nav.action.PushMessage;

import app.network.SafeApiCall;

import app.di2.h_2;

public final class SecondaryRepositoryFactory implements pk.d_2 {
    /**
     * Combines the app.remote.AuthApi source with the settings, push and safe-call helpers into
     * app.auth.AuthApi. The result then passes through h_2.f.
     */
    public static AuthApi provideSecondaryRepository(app.remote.AuthApi remoteDataSource, LocalSettings localSettings, PushMessage pushMessage, SafeApiCall safeApiCall) {
        AuthApi repository = LocationModule.INSTANCE.provideUtilRepository(remoteDataSource, localSettings, pushMessage, safeApiCall);
        h_2.f(repository);
        return repository;
    }
}
