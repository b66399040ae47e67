package app.di6;

import app.api.ApiService;
import app.data.holder2.TokenHolder;
import dagger.internal.Preconditions;



public final class MessageRepositoryProvider {

    /**
     * Returns the TokenHolder from provideRefreshUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static TokenHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        TokenHolder dependency = module.provideRefreshUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
