/*
 * Builds the DisableEnableRepository by delegating to RepositoryModule with the given AuthApi and
 * SafeApiCall, then passes the result through a not-null check before returning it.
 */
package app.factory;

import app.di2.BuilderPreconditions;

import api.AuthApi;

import inject.DependencyProvider;

import app.network.SafeApiCall;
import repository.DisableEnableRepository;

public final class CallbackFactory implements DependencyProvider {
    public static DisableEnableRepository create(AuthApi authApi, SafeApiCall safeApiCall) {
        DisableEnableRepository repository = RepositoryModule.INSTANCE.provideRepository(authApi, safeApiCall);
        BuilderPreconditions.checkNotNull(repository);
        return repository;
    }
}
