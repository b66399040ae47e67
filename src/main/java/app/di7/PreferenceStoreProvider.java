/*
 * A static provider that returns the PreferenceStoreUseCase which AppUseCaseModule builds from the
 * given Repository, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.di2.BuilderPreconditions;
import repository.Repository;
import app.usecase.PreferenceStoreUseCase;

public final class PreferenceStoreProvider implements pk.d_2 {
    public static PreferenceStoreUseCase provide(Repository repository) {
        PreferenceStoreUseCase useCase = AppUseCaseModule.INSTANCE.providePreferenceStoreUseCase(repository);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
