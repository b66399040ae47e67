package app.di12;

import app.di2.h_2;

import app.datastore.DataStoreHelper;

import app.api.LocalSettings;

public final class AppModule implements pk.d_2 {
    /**
     * Delegates to DataStoreModule, and h_2.f is applied to the result before it is returned.
     */
    public static LocalSettings provideLocalSettings(DataStoreHelper dataStoreHelper) {
        LocalSettings provideDataStoreRepository = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        h_2.f(provideDataStoreRepository);
        return provideDataStoreRepository;
    }
}
