/*
 * Builds a SuspendAction by handing all four dependencies, unchanged and in the same order, to
 * provideRepository on the shared ApiProviderModule.INSTANCE. It then runs the result through
 * BuilderPreconditions.checkNotNull before returning it.
 */
package app.di;

import app.nav.action.PushMessage;
import app.nav.action.SuspendAction;

import app.di2.BuilderPreconditions;

import usecase.FetchUserMainInfoUseCase;
import api.UtilApis;


import app.network.SafeApiCall;
public final class NavGraphProvider {

    public static SuspendAction provideNavGraph(UtilApis service, PushMessage onClearCompletion, FetchUserMainInfoUseCase fetchUserInfoUseCase, SafeApiCall safeApiCall) {

        ApiProviderModule apiProviderModule = ApiProviderModule.INSTANCE;

        SuspendAction result = apiProviderModule.provideRepository(
				service,
				onClearCompletion,
				fetchUserInfoUseCase,
				safeApiCall
		);

        BuilderPreconditions.checkNotNull(result);

        return result;
    }
}
