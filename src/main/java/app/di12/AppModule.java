package app.di12;

import dagger.internal.Preconditions;

import app.datastore.DataStoreHelper;

import app.api.LocalSettings;

public final class AppModule {
    /**
     * Delegates to DataStoreModule, and Preconditions.f is applied to the result before it is returned.
     */
    public static LocalSettings provideLocalSettings(DataStoreHelper dataStoreHelper) {
        LocalSettings provideDataStoreRepository = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        Preconditions.checkNotNullFromProvides(provideDataStoreRepository);
        return provideDataStoreRepository;
    }
}
