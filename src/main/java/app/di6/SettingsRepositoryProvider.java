/*
 * Returns the ProfileHolder that provideAuthSessionUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder2.ProfileHolder;
import app.di2.BuilderPreconditions;



public final class SettingsRepositoryProvider {

    public final static ProfileHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ProfileHolder dependency = module.provideAuthSessionUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
