/*
 * Returns the SettingsHolder that provideSignOutUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder2.SettingsHolder;
import app.di2.BuilderPreconditions;



public final class CreditRepositoryProvider {

    public final static SettingsHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        SettingsHolder dependency = module.provideSignOutUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
