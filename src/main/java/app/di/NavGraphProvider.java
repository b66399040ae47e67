package app.di;

import app.nav.action.PushMessage;
import app.nav.action.SuspendAction;

import app.di2.BuilderPreconditions;

import usecase.FetchUserMainInfoUseCase;
import i8.AuthApi;

import pk.DependencyProvider;

import app.network.SafeApiCall;
public final class NavGraphProvider implements DependencyProvider {

    /**
     * Builds the action through ApiProviderModule from the given API service and use cases.
     */
    public static SuspendAction provideNavGraph(AuthApi service, PushMessage onClearCompletion, FetchUserMainInfoUseCase fetchUserInfoUseCase, SafeApiCall safeApiCall) {

        ApiProviderModule apiProviderModule = ApiProviderModule.INSTANCE;

        SuspendAction result = apiProviderModule.provideRepository(
				service,
				onClearCompletion,
				fetchUserInfoUseCase,
				safeApiCall
		);

        // Fails here if the module returns null, so null is never handed on.
        BuilderPreconditions.checkNotNull(result);

        return result;
    }
}
