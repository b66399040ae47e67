package app.di7;

import dagger.internal.Preconditions;
import repository.Repository;
import app.usecase.PreferenceStoreUseCase;

public final class PreferenceStoreProvider {
    /**
     * Static entry point that delegates to the module and null-checks the use case before
     * returning it.
     */
    public static PreferenceStoreUseCase provide(Repository repository) {
        PreferenceStoreUseCase useCase = AppUseCaseModule.INSTANCE.providePreferenceStoreUseCase(repository);
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
