/*
 * A static provider that gets the first-time permission request use case for a StringSetStore from
 * AppUseCaseModule and passes it through BuilderPreconditions.checkNotNull before returning it.
 */
package app.di7;

import app.di2.BuilderPreconditions;
import app.auth.RequestPermissionFirstTimeUseCase;
import app.store.StringSetStore;

public final class AnalyticsProvider implements pk.d_2 {
    public static RequestPermissionFirstTimeUseCase provide(StringSetStore stringSetStore) {
        RequestPermissionFirstTimeUseCase useCase = AppUseCaseModule.INSTANCE.provideFirstRequestPermissionUseCase(stringSetStore);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
