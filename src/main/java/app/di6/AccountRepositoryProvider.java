package app.di6;

import app.api.ApiService;
import app.data.holder.ApiServiceHolder;
import dagger.internal.Preconditions;



public final class AccountRepositoryProvider {

    /**
     * Returns the ApiServiceHolder from provideSignInUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static ApiServiceHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiServiceHolder dependency = module.provideSignInUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
