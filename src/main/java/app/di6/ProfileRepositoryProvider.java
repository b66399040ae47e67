/*
 * Returns the FetchUserMainInfoUseCase that provideUserMainInfoUseCase builds on the shared
 * AuthUseCaseModule instance from the given LocalSettings, after passing it through
 * BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.LocalSettings;
import app.di2.BuilderPreconditions;



import usecase.FetchUserMainInfoUseCase;
public final class ProfileRepositoryProvider {

    public final static FetchUserMainInfoUseCase provide(LocalSettings localSettings) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        FetchUserMainInfoUseCase dependency = module.provideUserMainInfoUseCase(localSettings);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
