package app.di6;

import app.api.LocalSettings;
import dagger.internal.Preconditions;



import usecase.UpdateUserMainInfoUseCase;
public final class PreferencesProvider {

    /**
     * Returns the UpdateUserMainInfoUseCase built from local settings, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static UpdateUserMainInfoUseCase provide(LocalSettings localSettings) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        UpdateUserMainInfoUseCase dependency = module.provideUpdateUserMainInfoUseCase(localSettings);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
