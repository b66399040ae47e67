package app.datastore.di;

import app.di2.h_2;

import app.datastore.DataStoreHelper;

import pk.d_2;

import repository.Repository;

public final class DatabaseModule implements d_2 {
    /**
     * Returns the repository that DataStoreModule builds, unchanged, after passing it to h_2.f.
     */
    public static Repository provideDatabase(DataStoreHelper dataStoreHelper) {
        Repository provideRepository = DataStoreModule.INSTANCE.provideRepository(dataStoreHelper);
        h_2.f(provideRepository);
        return provideRepository;
    }
}
