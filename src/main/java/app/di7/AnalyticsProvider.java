package app.di7;

import dagger.internal.Preconditions;
import app.usecase.AnalyticsUseCase;
import app.store.StringSetStore;

public final class AnalyticsProvider {
    /**
     * Static entry point that builds the use case from the store and null-checks it before
     * returning.
     */
    public static AnalyticsUseCase provide(StringSetStore stringSetStore) {
        AnalyticsUseCase useCase = AppUseCaseModule.INSTANCE.provideAnalyticsUseCase(stringSetStore);
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
