package app.di6;

import app.api.ApiService;
import app.data.holder2.ConfigHolder;
import dagger.internal.Preconditions;



public final class SupportRepositoryProvider {

    /**
     * Returns the ConfigHolder from provideLogoutUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static ConfigHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ConfigHolder dependency = module.provideLogoutUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
