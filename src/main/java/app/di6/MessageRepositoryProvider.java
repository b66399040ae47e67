/*
 * Returns the TokenHolder that provideRefreshUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder2.TokenHolder;
import app.di2.BuilderPreconditions;



public final class MessageRepositoryProvider {

    public final static TokenHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        TokenHolder dependency = module.provideRefreshUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
