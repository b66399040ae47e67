/*
 * Supplies the DataStoreRepository that DataStoreModule builds from the given helper, passing it
 * through BuilderPreconditions.checkNotNull before returning it.
 */
package di;

import app.di2.BuilderPreconditions;

import app.datastore.DataStoreHelper;

import inject.DependencyProvider;

import store.DataStoreRepository;

public final class DataStoreRepositoryProvider implements DependencyProvider {
    public static DataStoreRepository provide(DataStoreHelper dataStoreHelper) {
        DataStoreRepository repository = DataStoreModule.INSTANCE.provideDataStoreRepository(dataStoreHelper);
        BuilderPreconditions.checkNotNull(repository);
        return repository;
    }
}
