package app.datastore.di;

import dagger.internal.Preconditions;

import app.datastore.DataStoreHelper;


import repository.Repository;

public final class DatabaseModule {
    /**
     * Returns the repository that DataStoreModule builds, unchanged, after passing it to Preconditions.f.
     */
    public static Repository provideDatabase(DataStoreHelper dataStoreHelper) {
        Repository provideRepository = DataStoreModule.INSTANCE.provideRepository(dataStoreHelper);
        Preconditions.checkNotNullFromProvides(provideRepository);
        return provideRepository;
    }
}
