/*
 * Returns the ConfigHolder that provideLogoutUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder2.ConfigHolder;
import app.di2.BuilderPreconditions;



public final class SupportRepositoryProvider {

    public final static ConfigHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ConfigHolder dependency = module.provideLogoutUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
