package app.di6;

import app.api.ApiService;
import app.data.holder2.ProfileHolder;
import dagger.internal.Preconditions;



public final class SettingsRepositoryProvider {

    /**
     * Returns the ProfileHolder from provideAuthSessionUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static ProfileHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ProfileHolder dependency = module.provideAuthSessionUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
