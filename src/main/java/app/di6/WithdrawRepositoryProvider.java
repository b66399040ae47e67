package app.di6;

import app.api.ApiService;
import app.data.holder.ApiClientHolder;
import dagger.internal.Preconditions;



public final class WithdrawRepositoryProvider {

    /**
     * Returns the ApiClientHolder from provideAccountStateUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static ApiClientHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiClientHolder dependency = module.provideAccountStateUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
