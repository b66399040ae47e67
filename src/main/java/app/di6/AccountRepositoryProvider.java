/*
 * Returns the ApiServiceHolder that provideSignInUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder.ApiServiceHolder;
import app.di2.BuilderPreconditions;



public final class AccountRepositoryProvider {

    public final static ApiServiceHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiServiceHolder dependency = module.provideSignInUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
