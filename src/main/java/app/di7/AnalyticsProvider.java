package app.di7;

import app.di2.BuilderPreconditions;
import app.usecase.AnalyticsUseCase;
import app.store.StringSetStore;

public final class AnalyticsProvider implements pk.d_2 {
    /**
     * Static entry point that builds the use case from the store and null-checks it before
     * returning.
     */
    public static AnalyticsUseCase provide(StringSetStore stringSetStore) {
        AnalyticsUseCase useCase = AppUseCaseModule.INSTANCE.provideAnalyticsUseCase(stringSetStore);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
