package app.di6;

import app.api.ApiService;
import app.data.holder2.SettingsHolder;
import dagger.internal.Preconditions;



public final class CreditRepositoryProvider {

    /**
     * Returns the SettingsHolder from provideSignOutUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static SettingsHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        SettingsHolder dependency = module.provideSignOutUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
