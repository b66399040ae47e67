/*
 * Returns the UpdateUserMainInfoUseCase that provideUpdateUserMainInfoUseCase builds on the shared
 * AuthUseCaseModule instance from the given LocalSettings, after passing it through
 * BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.LocalSettings;
import app.di2.BuilderPreconditions;



import usecase.UpdateUserMainInfoUseCase;
public final class PreferencesProvider {

    public final static UpdateUserMainInfoUseCase provide(LocalSettings localSettings) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        UpdateUserMainInfoUseCase dependency = module.provideUpdateUserMainInfoUseCase(localSettings);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
