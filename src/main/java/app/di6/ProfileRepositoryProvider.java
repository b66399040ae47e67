package app.di6;

import app.api.LocalSettings;
import dagger.internal.Preconditions;



import usecase.FetchUserMainInfoUseCase;
public final class ProfileRepositoryProvider {

    /**
     * Returns the FetchUserMainInfoUseCase built from local settings, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static FetchUserMainInfoUseCase provide(LocalSettings localSettings) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        FetchUserMainInfoUseCase dependency = module.provideUserMainInfoUseCase(localSettings);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
