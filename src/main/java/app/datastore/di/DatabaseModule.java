package app.datastore.di;

import dagger.internal.Preconditions;

import app.datastore.DataStoreHelper;

import pk.d_2;

import repository.Repository;

public final class DatabaseModule implements d_2 {
    /**
     * Returns the repository that DataStoreModule builds, unchanged, after passing it to Preconditions.f.
     */
    public static Repository provideDatabase(DataStoreHelper dataStoreHelper) {
        Repository provideRepository = DataStoreModule.INSTANCE.provideRepository(dataStoreHelper);
        Preconditions.checkNotNullFromProvides(provideRepository);
        return provideRepository;
    }
}
