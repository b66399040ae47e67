package di;

import dagger.internal.Preconditions;

import app.datastore.DataStoreHelper;



import store.DataStoreRepository;

public final class DataStoreRepositoryProvider {
    public static DataStoreRepository provide(DataStoreHelper dataStoreHelper) {
        DataStoreRepository repository = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        // Checked here, at provision time, so a null from the module is caught before injection
        // hands it on.
        Preconditions.checkNotNull(repository);
        return repository;
    }
}
