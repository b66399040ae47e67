/*
 * Returns the ApiClientHolder that provideAccountStateUseCase builds on the shared
 * AuthUseCaseModule instance from the given ApiService, after passing it through
 * BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder.ApiClientHolder;
import app.di2.BuilderPreconditions;



public final class WithdrawRepositoryProvider {

    public final static ApiClientHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiClientHolder dependency = module.provideAccountStateUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
