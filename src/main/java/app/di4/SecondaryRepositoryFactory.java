package app.di4;

import app.api.LocalSettings;

import app.auth.AuthApi;

import app.nav.action.PushMessage;

import app.network.SafeApiCall;

import dagger.internal.Preconditions;

public final class SecondaryRepositoryFactory {
    /**
     * Combines the app.remote.AuthApi source with the settings, push and safe-call helpers into
     * app.auth.AuthApi. The result then passes through Preconditions.f.
     */
    public static AuthApi provideSecondaryRepository(api.UtilApis remoteDataSource, LocalSettings localSettings, PushMessage pushMessage, SafeApiCall safeApiCall) {
        AuthApi repository = LocationModule.INSTANCE.provideUtilRepository(remoteDataSource, localSettings, pushMessage, safeApiCall);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
